/*
 * Typed wrapper describing one decision output: id, name, expression type, a restriction kind and
 * restriction value, and a flag for list results. Every field is stored through the inherited
 * GeneratedCdt property accessors under a string key. The enum field is stored as its name string.
 * The numeric id defaults to 0 when unset, while the flag stays null. equals and hashCode use the
 * getters' converted results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.cdt.DecisionOutputConstants;
import com.torneno.core.expr.portable.cdt.DecisionOutputRestrictionType;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "decisionOutput", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DecisionOutput", namespace = "http://www.talsatra.com/ae/types/2009", factoryMethod = "createDecisionOutput", factoryClass = ObjectFactory.class, propOrder = {
    "id",
    "name",
    "type",
    "restrictionType",
    "restriction",
    "returnListType"
})
@GwtCompatible
public class DecisionOutput extends GeneratedCdt {

    public DecisionOutput(TypedValue value, ExtendedDataTypeProvider datatypeProvider) {
        super(value, datatypeProvider);
    }

    public DecisionOutput(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider) {
        super(value, datatypeProvider);
    }

    public DecisionOutput(ExtendedDataTypeProvider datatypeProvider) {
        // The provider must resolve the type from its qualified name constant.
        super(datatypeProvider.getTypeByQualifiedName(DecisionOutputConstants.QNAME), datatypeProvider);
    }

    protected DecisionOutput(Datatype instanceType, ExtendedDataTypeProvider datatypeProvider) {
        super(instanceType, datatypeProvider);
    }

    public void setId(Integer id) {
        this.setProperty("id", id);
    }

    public Integer getId() {
        // Narrows any stored Number with intValue, so a stored Double 5.7 reads as 5, and returns
        // 0 when nothing is stored.
        Number n = (Number)this.getProperty("id");
        return n != null ? n.intValue() : 0;
    }

    public void setName(String name) {
        this.setProperty("name", name);
    }

    public String getName() {
        return this.getStringProperty("name");
    }

    public void setType(Type type) {
        this.setProperty("type", type);
    }

    public Type getType() {
        // Returns null when unset; a stored value that is not a Type makes the cast throw
        // ClassCastException.
        return (Type)this.getProperty("type");
    }

    public void setRestrictionType(DecisionOutputRestrictionType restrictionType) {
        // Stores the constant's name() string, or null, for later conversion by the getter.
        this.setProperty("restrictionType", restrictionType != null ? restrictionType.name() : null);
    }

    public DecisionOutputRestrictionType getRestrictionType() {
        // Null or an empty string gives null. An unknown name makes valueOf throw
        // IllegalArgumentException.
        String str = this.getStringProperty("restrictionType");
        return isNullOrEmpty(str) ? null : DecisionOutputRestrictionType.valueOf(str);
    }

    public void setRestriction(TypedValue restriction) {
        this.setProperty("restriction", restriction);
    }

    public TypedValue getRestriction() {
        return this.getTypedValueProperty("restriction");
    }

    public void setReturnListType(Boolean returnListType) {
        this.setProperty("returnListType", returnListType);
    }

    // Unlike getId, this returns null when unset rather than a default. A stored non-Boolean makes
    // the cast throw ClassCastException.
    public Boolean isReturnListType() {
        return (Boolean)this.getProperty("returnListType");
    }

    @Override
    public int hashCode() {
        // Hashes all six getter results, so an unset id hashes as 0 and an unset flag as null.
        return hash(getId(), getName(), getType(), getRestrictionType(), getRestriction(), isReturnListType());
    }

    @Override
    public boolean equals(Object that) {
        if (!(that instanceof DecisionOutput)) return false;
        if (this == that) return true;
        // Compares through the getters, so ids null and 0 match, but a null flag does not match
        // false.
        return !(!equal(getId(), ((DecisionOutput)that).getId())) && !(!equal(getName(), ((DecisionOutput)that).getName())) && !(!equal(getType(), ((DecisionOutput)that).getType())) && !(!equal(getRestrictionType(), ((DecisionOutput)that).getRestrictionType())) && !(!equal(getRestriction(), ((DecisionOutput)that).getRestriction())) && !(!equal(isReturnListType(), ((DecisionOutput)that).isReturnListType()));
    }

    @Override
    public <T> T create(IsTypedValue val) {
        return CdtModelFactory.create(val, getDatatypeProvider());
    }

}
