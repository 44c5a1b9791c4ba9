/*
 * Typed wrapper describing one decision input: its name, expression type, numeric id, a
 * restriction kind and the restriction value. Every field is stored through the inherited
 * GeneratedCdt property accessors under a string key. Enum fields are stored as name strings, and
 * numbers are read back as Number. equals and hashCode use the converted getter results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.cdt.DecisionInputConstants;
import com.torneno.core.expr.portable.cdt.DecisionInputRestrictionType;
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
@XmlRootElement(name = "decisionInput", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DecisionInput", namespace = "http://www.talsatra.com/ae/types/2009", factoryMethod = "createDecisionInput", factoryClass = ObjectFactory.class, propOrder = {
    "name",
    "type",
    "id",
    "restrictionType",
    "restriction"
})
@GwtCompatible
public class DecisionInput extends GeneratedCdt {

    public DecisionInput(TypedValue value, ExtendedDataTypeProvider datatypeProvider) {
        super(value, datatypeProvider);
    }

    public DecisionInput(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider) {
        super(value, datatypeProvider);
    }

    public DecisionInput(ExtendedDataTypeProvider datatypeProvider) {
        // Resolves the datatype from the qualified name constant, so the provider must know it.
        super(datatypeProvider.getTypeByQualifiedName(DecisionInputConstants.QNAME), datatypeProvider);
    }

    protected DecisionInput(Datatype instanceType, ExtendedDataTypeProvider datatypeProvider) {
        super(instanceType, datatypeProvider);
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

    public void setId(Integer id) {
        this.setProperty("id", id);
    }

    public Integer getId() {
        // Narrows any stored Number with intValue and returns 0 when none is stored. For example,
        // a stored Long 12 reads as 12, and after setId(null) the id reads as 0.
        Number n = (Number)this.getProperty("id");
        return n != null ? n.intValue() : 0;
    }

    public void setRestrictionType(DecisionInputRestrictionType restrictionType) {
        // Stores the constant's name() string, or null, so the value survives as plain text.
        this.setProperty("restrictionType", restrictionType != null ? restrictionType.name() : null);
    }

    public DecisionInputRestrictionType getRestrictionType() {
        // Null or an empty string gives null. An unknown name makes valueOf throw
        // IllegalArgumentException rather than returning null.
        String str = this.getStringProperty("restrictionType");
        return isNullOrEmpty(str) ? null : DecisionInputRestrictionType.valueOf(str);
    }

    public void setRestriction(TypedValue restriction) {
        this.setProperty("restriction", restriction);
    }

    public TypedValue getRestriction() {
        return this.getTypedValueProperty("restriction");
    }

    @Override
    public int hashCode() {
        // Uses the same getters as equals, so an unset id hashes as 0 and the restriction type
        // hashes as its enum constant.
        return hash(getName(), getType(), getId(), getRestrictionType(), getRestriction());
    }

    @Override
    public boolean equals(Object that) {
        if (!(that instanceof DecisionInput)) return false;
        if (this == that) return true;
        // Compares field by field through the getters, so two inputs with ids null and 0 are
        // equal.
        return !(!equal(getName(), ((DecisionInput)that).getName())) && !(!equal(getType(), ((DecisionInput)that).getType())) && !(!equal(getId(), ((DecisionInput)that).getId())) && !(!equal(getRestrictionType(), ((DecisionInput)that).getRestrictionType())) && !(!equal(getRestriction(), ((DecisionInput)that).getRestriction()));
    }

    @Override
    public <T> T create(IsTypedValue val) {
        // Creates nested model objects through CdtModelFactory with this wrapper's provider.
        return CdtModelFactory.create(val, getDatatypeProvider());
    }

}
