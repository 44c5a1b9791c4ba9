/*
 * Models a people-suggest form field as a typed record whose every property is read and written by
 * name through the inherited property accessors, so the getters and setters here hold no state of
 * their own. Instances are built by wrapping an existing TypedValue or IsTypedValue, or as a blank
 * value of the type found under PeopleSuggestFieldConstants.QNAME. The same getters drive XML
 * binding, hashing and equality, and the value type crosses the storage boundary as an enum name
 * string. The saveInto targets are serialized but take no part in equality or hashing.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LegacyPeopleSuggestFieldValueType;
import com.torneno.core.expr.portable.cdt.PeopleSuggestFieldConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Property-based XML access means the getters, not fields, define the serialized elements;
 * propOrder fixes their order, and unmarshalling obtains new instances from
 * ObjectFactory.createPeopleSuggestField rather than from a constructor here.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "peopleSuggestField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createPeopleSuggestField", name = "PeopleSuggestField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label", "instructions", "required", "readOnly", "disabled", "suggestUrl", "valueType", "multiple", "saveInto", "value", "valueDetails", "actions" })
@GwtCompatible
public class PeopleSuggestField extends Component implements PeopleSuggestFieldLike {
    public PeopleSuggestField(TypedValue talsatraType, ExtendedDataTypeProvider edtp) { super(talsatraType, edtp); }
    public PeopleSuggestField(IsTypedValue javaObject, ExtendedDataTypeProvider edtp) { super(javaObject, edtp); }
    // Creates an empty field by looking up the datatype registered under the field's qualified
    // name, so the provider must know that type before this is called.
    public PeopleSuggestField(ExtendedDataTypeProvider edtp) { super(edtp.getTypeByQualifiedName(PeopleSuggestFieldConstants.QNAME), edtp); }
    // Lets subclasses supply a different datatype while sharing all accessors below.
    protected PeopleSuggestField(Datatype datatype, ExtendedDataTypeProvider edtp) { super(datatype, edtp); }

    public void setLabel(final String label) { setProperty("label", label); }
    public String getLabel() { return (String) getStringProperty("label"); }

    public void setInstructions(final String instructions) { setProperty("instructions", instructions); }
    public String getInstructions() { return (String) getStringProperty("instructions"); }

    public void setRequired(final boolean required) { setProperty("required", required); }
    // Boolean getters pass false as the default argument, so the required, read-only, disabled and
    // multiple flags read as false when the provider gives no stored value.
    public boolean isRequired() { return getProperty("required", false); }

    public void setReadOnly(final boolean readOnly) { setProperty("readOnly", readOnly); }
    public boolean isReadOnly() { return getProperty("readOnly", false); }

    public void setDisabled(final boolean disabled) { setProperty("disabled", disabled); }
    public boolean isDisabled() { return getProperty("disabled", false); }

    public void setSuggestUrl(final String suggestUrl) { setProperty("suggestUrl", suggestUrl); }
    public String getSuggestUrl() { return (String) getStringProperty("suggestUrl"); }

    // The enum is stored as its name string, and a null argument stores null, so the property
    // never holds an enum object; for example, setValueType(v) stores v.name().
    public void setValueType(final LegacyPeopleSuggestFieldValueType v) { setProperty("valueType", (v != null) ? v.name() : null); }
    // Reverses setValueType: a null or empty stored string yields null, otherwise Enum.valueOf
    // maps the name back, which throws IllegalArgumentException if the stored string matches no
    // constant.
    public LegacyPeopleSuggestFieldValueType getValueType() {
        String valueType = getStringProperty("valueType");
        return (isNullOrEmpty(valueType)) ? null : LegacyPeopleSuggestFieldValueType.valueOf(valueType);
    }

    public void setMultiple(final boolean multiple) { setProperty("multiple", multiple); }
    public boolean isMultiple() { return getProperty("multiple", false); }

    public void setSaveInto(final List<String> saveInto) { setProperty("saveInto", saveInto); }
    // saveInto is serialized and may appear as a nil element, but @OmitFromEquals and its absence
    // from hashCode and equals mean two fields differing only in save targets compare equal.
    @OmitFromEquals
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    public List<String> getSaveInto() { return (List<String>) getListProperty("saveInto"); }

    public void setValue(final TypedValue value) { setProperty("value", value); }
    public TypedValue getValue() { return (TypedValue) getTypedValueProperty("value"); }

    public void setValueDetails(final List<LegacyPeopleSuggestFieldValueDetails> valueDetails) { setProperty("valueDetails", valueDetails); }
    @XmlElement(nillable = false)
    public List<LegacyPeopleSuggestFieldValueDetails> getValueDetails() { return (List<LegacyPeopleSuggestFieldValueDetails>) getListProperty("valueDetails"); }

    public void setActions(final List<Object> actions) { setProperty("actions", actions); }
    @XmlElement(nillable = false)
    public List<Object> getActions() { return (List<Object>) getListProperty("actions"); }

    // Hashes exactly the properties that equals compares, saveInto excluded, which keeps equal
    // objects at equal hash codes.
    public int hashCode() {
        return hash(getLabel(), getInstructions(), isRequired(), isReadOnly(), isDisabled(), getSuggestUrl(), getValueType(), 
                isMultiple(), getValue(), getValueDetails(), getActions());
    }

    public boolean equals(final Object obj) {
        // The instanceof test runs before the identity check, so a null argument returns false,
        // and a subclass instance can compare equal when its properties match.
        if (!(obj instanceof PeopleSuggestField)) return false;
        if (this == obj) return true;
        PeopleSuggestField other = (PeopleSuggestField) obj;
        return equal(getLabel(), other.getLabel()) && equal(getInstructions(), other.getInstructions())
                && equal(isRequired(), other.isRequired()) && equal(isReadOnly(), other.isReadOnly())
                && equal(isDisabled(), other.isDisabled()) && equal(getSuggestUrl(), other.getSuggestUrl())
                && equal(getValueType(), other.getValueType()) && equal(isMultiple(), other.isMultiple())
                && equal(getValue(), other.getValue()) && equal(getValueDetails(), other.getValueDetails())
                && equal(getActions(), other.getActions());
    }

    // Delegates construction of a model object for the given typed value to CdtModelFactory, using
    // this field's datatype provider; the result type T is chosen by the caller and is not checked
    // here.
    public <T> T create(IsTypedValue talsatraType) {
        return CdtModelFactory.create(talsatraType, getDatatypeProvider());
    }
}
