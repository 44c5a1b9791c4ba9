/*
 * Wraps a typed value that describes one rule input: its name, a data type id, a multiple flag and
 * an id. Each one is read and written as a named property through the inherited property
 * accessors. The key string in each setter and getter pair must match the JAXB propOrder entry, so
 * that XML binding through the getters keeps the declared element order. Equality and hashing read
 * the same four getters, and create hands values to CdtModelFactory with this object's datatype
 * provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RuleInputConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden()
@XmlType(name = "RuleInput", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRuleInput", propOrder = { "name", "typeId", "multiple", "id" })
@XmlAccessorType(XmlAccessType.PROPERTY)@XmlRootElement(name="ruleInput", namespace="http://www.talsatra.com/ae/types/2009")@GwtCompatible() public class RuleInput extends GeneratedCdt {

    public RuleInput(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public RuleInput(IsTypedValue transitiveTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(transitiveTypedValue, extendedDataTypeProvider);
    }

    public RuleInput(ExtendedDataTypeProvider extendedDataTypeProvider) {
        // Resolves the datatype from the provider by the RuleInput qualified name, so the provider
        // must know that name before this constructor is used.
        super(extendedDataTypeProvider.getTypeByQualifiedName(RuleInputConstants.QNAME), extendedDataTypeProvider);
    }

    // Protected so that a subclass can pass a datatype directly instead of looking it up.
    protected RuleInput(Datatype sdkDatatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(sdkDatatype, extendedDataTypeProvider);
    }

    /** Name of the rule input. */
    public void setName( String value) {
        this.setProperty("name", value);
    }

    /** Name of the rule input. */
    public String getName() {
        return this.getStringProperty("name");
    }

    /** The data type for the parameter. */
    public void setTypeId( Long value) {
        this.setProperty("typeId", value);
    }

    /** The data type for the parameter. */
    @XmlElement(nillable = true)
    public Long getTypeId() {
        // Because the element is nillable, JAXB writes an unset type id as an explicit nil element
        // instead of leaving it out.
        return (Long) this.getProperty("typeId");
    }

    /** If multiple, the parameter accepts multiple values. */
    public void setMultiple( Boolean value) {
        this.setProperty("multiple", value);
    }

    /** If multiple, the parameter accepts multiple values. */
    public Boolean isMultiple() {
        // The value is cast straight from the stored property with no fallback, so a value of
        // another type stored under this key fails here with ClassCastException.
        return (Boolean) this.getProperty("multiple");
    }

    /** The rule input id. */
    public void setId( String value) {
        this.setProperty("id", value);
    }

    /** The rule input id. */
    public String getId() {
        return this.getStringProperty("id");
    }


    @Override
    public int hashCode() {
        return hash(getName(), getTypeId(), isMultiple(), getId());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also returns false for null, so the casts below never see a null
        // argument.
        if (!(obj instanceof RuleInput)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        RuleInput otherO = (RuleInput) obj;
        return (equal(getName(), otherO.getName())) && (equal(getTypeId(), otherO.getTypeId())) && (equal(isMultiple(), otherO.isMultiple())) && (equal(getId(), otherO.getId()));
    }

    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
