/*
 * Carries one configured input for a rule test: a TypedValue, a nameRef string and an id, each
 * stored as a named property of the wrapped typed value. All three getters are marked nillable, so
 * JAXB writes unset properties as explicit nil elements, in the propOrder sequence of value,
 * nameRef and id. Equality and hashing use the same three getters. The create method delegates to
 * CdtModelFactory with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RuleInputTestConfigConstants;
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
@XmlType(name = "RuleInputTestConfig", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRuleInputTestConfig", propOrder = { "value", "nameRef", "id" })
@XmlAccessorType(XmlAccessType.PROPERTY)@XmlRootElement(name="ruleInputTestConfig", namespace="http://www.talsatra.com/ae/types/2009")@GwtCompatible() public class RuleInputTestConfig extends GeneratedCdt {

    public RuleInputTestConfig(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public RuleInputTestConfig(IsTypedValue transitiveTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(transitiveTypedValue, extendedDataTypeProvider);
    }

    public RuleInputTestConfig(ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(RuleInputTestConfigConstants.QNAME), extendedDataTypeProvider);
    }

    protected RuleInputTestConfig(Datatype sdkDatatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(sdkDatatype, extendedDataTypeProvider);
    }

    public void setValue( TypedValue value) {
        this.setProperty("value", value);
    }

    /** Typed value for the property. */
    @XmlElement(nillable = true)
    public TypedValue getValue() {
        // Read through getTypedValueProperty rather than by a cast, so whatever TypedValue
        // setValue stored comes back without being forced to a fixed Java class.
        return this.getTypedValueProperty("value");
    }

    public void setNameRef( String value) {
        this.setProperty("nameRef", value);
    }

    /** nameRef for rule input in RuleTestConfig */
    @XmlElement(nillable = true)
    public String getNameRef() {
        return this.getStringProperty("nameRef");
    }

    public void setId( String value) {
        this.setProperty("id", value);
    }

    /** identifier of the configured rule input */
    @XmlElement(nillable = true)
    public String getId() {
        return this.getStringProperty("id");
    }


    @Override
    public int hashCode() {
        // Hashes the same properties that equals compares, so two configs with an equal value,
        // nameRef and id always produce the same hash.
        return hash(getValue(), getNameRef(), getId());
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null and for any object that is not a RuleInputTestConfig or a
        // subclass of it; identity is checked only after this test.
        if (!(obj instanceof RuleInputTestConfig)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        RuleInputTestConfig otherO = (RuleInputTestConfig) obj;
        return (equal(getValue(), otherO.getValue())) && (equal(getNameRef(), otherO.getNameRef())) && (equal(getId(), otherO.getId()));
    }

    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
