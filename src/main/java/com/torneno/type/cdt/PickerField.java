/*
 * Models a picker form field whose properties are stored by name through the inherited accessors:
 * typed text, token data, identifiers, tooltips and links, suggestion data and identifiers, inline
 * choices, validations, save targets and layout flags. The label position crosses the storage
 * boundary as an enum name string and defaults to ABOVE. Equality and hashing cover every
 * serialized property except saveInto. A separate pickerType attribute is read from foreign
 * attributes and excluded from both. Validation state is derived from the stored validation
 * messages, which can be appended either as ValidationMessage objects or as plain strings.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.PickerFieldConstants;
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
 * Property-based XML access makes the getters define the elements, in the order given by
 * propOrder, and unmarshalling creates instances through ObjectFactory.createPickerField.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "pickerField", namespace = "http://www.talsatra.com/ae/types/2009") 
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createPickerField", name = "PickerField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label", "instructions", "required", "readOnly", "disabled", "placeholder", "removeOnly", "typedText", "tokensData", "tokensIdentifiers", "tokensTooltips", "suggestionsData", "suggestionsIdentifiers", "validations", "saveInto", "labelPosition", "actions", "inlineChoices", "tokensLinks", "helpTooltip" })
@GwtCompatible
public class PickerField extends Component implements HasDisabled,HasInstructions,HasLabel,HasReadOnly,HasRequired,HasHelpTooltip,HasPlaceholder,HasValidations {
    public PickerField(TypedValue talsatraType, ExtendedDataTypeProvider edtp) { super(talsatraType, edtp); }
    public PickerField(IsTypedValue javaObject, ExtendedDataTypeProvider edtp) { super(javaObject, edtp); }
    // Creates an empty field of the datatype registered under PickerFieldConstants.QNAME, so that
    // type must be known to the provider.
    public PickerField(ExtendedDataTypeProvider edtp) { super(edtp.getTypeByQualifiedName(PickerFieldConstants.QNAME), edtp); }
    protected PickerField(Datatype datatype, ExtendedDataTypeProvider edtp) { super(datatype, edtp); }
    
    public void setLabel(final String label) { setProperty("label", label); }
    @XmlElement(nillable = true) 
    public String getLabel() { return (String) getStringProperty("label"); }

    public void setInstructions(final String instructions) { setProperty("instructions", instructions); }
    @XmlElement(nillable = true) 
    public String getInstructions() { return (String) getStringProperty("instructions"); }

    public void setRequired(final boolean required) { setProperty("required", required); }
    // Boolean getters pass false as the default argument, so these flags and removeOnly read as
    // false when the provider gives no stored value.
    public boolean isRequired() { return getProperty("required", false); }

    public void setReadOnly(final boolean readOnly) { setProperty("readOnly", readOnly); }
    public boolean isReadOnly() { return getProperty("readOnly", false); }

    public void setDisabled(final boolean disabled) { setProperty("disabled", disabled); }
    public boolean isDisabled() { return getProperty("disabled", false); }

    public void setPlaceholder(final String placeholder) { setProperty("placeholder", placeholder); }
    @XmlElement(nillable = true) 
    public String getPlaceholder() { return (String) getStringProperty("placeholder"); }

    public void setRemoveOnly(final boolean removeOnly) { setProperty("removeOnly", removeOnly); }
    public boolean isRemoveOnly() { return getProperty("removeOnly", false); }

    public void setTypedText(final String typedText) { setProperty("typedText", typedText); }
    public String getTypedText() { return (String) getStringProperty("typedText"); }

    // Token and suggestion lists are read through getListProperty, while the two identifier lists
    // use getTypedValueListProperty; none of these lists is written as a nil element.
    public void setTokensData(final List<String> tokensData) { setProperty("tokensData", tokensData); }
    @XmlElement(nillable = false) 
    public List<String> getTokensData() { return (List<String>) getListProperty("tokensData"); }

    public void setTokensIdentifiers(final List<TypedValue> tokensIdentifiers) { setProperty("tokensIdentifiers", tokensIdentifiers); }
    @XmlElement(nillable = false) 
    public List<TypedValue> getTokensIdentifiers() { return (List<TypedValue>) getTypedValueListProperty("tokensIdentifiers"); }

    public void setTokensTooltips(final List<String> tokensTooltips) { setProperty("tokensTooltips", tokensTooltips); }
    @XmlElement(nillable = false) 
    public List<String> getTokensTooltips() { return (List<String>) getListProperty("tokensTooltips"); }

    public void setSuggestionsData(final List<Object> suggestionsData) { setProperty("suggestionsData", suggestionsData); }
    @XmlElement(nillable = false) 
    public List<Object> getSuggestionsData() { return (List<Object>) getListProperty("suggestionsData"); }

    public void setSuggestionsIdentifiers(final List<TypedValue> suggestionsIdentifiers) { setProperty("suggestionsIdentifiers", suggestionsIdentifiers); }
    @XmlElement(nillable = false) 
    public List<TypedValue> getSuggestionsIdentifiers() { return (List<TypedValue>) getTypedValueListProperty("suggestionsIdentifiers"); }

    public void setValidations(final List<ValidationMessage> validations) { setProperty("validations", validations); }
    @XmlElement(nillable = false) 
    public List<ValidationMessage> getValidations() { return (List<ValidationMessage>) getListProperty("validations"); }

    public void setSaveInto(final List<String> saveInto) { setProperty("saveInto", saveInto); }
    // saveInto is serialized but excluded from equality by @OmitFromEquals and left out of
    // hashCode, so save targets never affect whether two fields compare equal.
    @OmitFromEquals
    @XmlElement(nillable = false) 
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    public List<String> getSaveInto() { return (List<String>) getListProperty("saveInto"); }

    // Stores the enum name rather than the enum, and null stores null.
    public void setLabelPosition(final LabelPosition labelPosition) { setProperty("labelPosition", (labelPosition != null) ? labelPosition.name() : null); }
    @XmlElement(defaultValue = "ABOVE")
    public LabelPosition getLabelPosition() {
        // Reads with ABOVE's name as the default, matching the XML defaultValue, so an unset
        // position comes back as ABOVE; an explicitly stored empty string still yields null, and
        // an unknown name makes valueOf throw IllegalArgumentException.
        String labelPosition = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
        return (isNullOrEmpty(labelPosition)) ? null : LabelPosition.valueOf(labelPosition);
    }

    public void setActions(final List<Object> actions) { setProperty("actions", actions); }
    @XmlElement(nillable = false) 
    public List<Object> getActions() { return (List<Object>) getListProperty("actions"); }

    public void setInlineChoices(final List<NestedChoice> inlineChoices) { setProperty("inlineChoices", inlineChoices); }
    @XmlElement(nillable = false) 
    public List<NestedChoice> getInlineChoices() { return (List<NestedChoice>) getListProperty("inlineChoices"); }

    public void setTokensLinks(final List<Object> tokensLinks) { setProperty("tokensLinks", tokensLinks); }
    @XmlElement(nillable = false) 
    public List<Object> getTokensLinks() { return (List<Object>) getListProperty("tokensLinks"); }

    public void setHelpTooltip(final String helpTooltip) { setProperty("helpTooltip", helpTooltip); }
    public String getHelpTooltip() { return (String) getStringProperty("helpTooltip"); }

    // Reads pickerType from the foreign attributes rather than the typed properties, so it has no
    // setter here and, being marked @OmitFromEquals and absent from hashCode, never changes
    // equality.
    @OmitFromEquals
    public String getPickerType(){
      return getForeignAttribute("pickerType");
    }

    // Hashes the same properties that equals compares, leaving out saveInto and pickerType so
    // equal fields produce equal hash codes.
    public int hashCode() {
        return hash(getLabel(), getInstructions(), isRequired(), isReadOnly(), isDisabled(), getPlaceholder(), 
                isRemoveOnly(), getTypedText(), getTokensData(), getTokensIdentifiers(), getTokensTooltips(), getSuggestionsData(), 
                getSuggestionsIdentifiers(), getValidations(), getLabelPosition(), getActions(), getInlineChoices(), getTokensLinks(), 
                getHelpTooltip());
    }

    public boolean equals(final Object obj) {
        // A null argument fails instanceof and returns false before the identity check.
        if (!(obj instanceof PickerField)) return false;
        if (this == obj) return true;
        PickerField other = (PickerField) obj;
        return equal(getLabel(), other.getLabel()) && equal(getInstructions(), other.getInstructions())
                && equal(isRequired(), other.isRequired()) && equal(isReadOnly(), other.isReadOnly())
                && equal(isDisabled(), other.isDisabled()) && equal(getPlaceholder(), other.getPlaceholder())
                && equal(isRemoveOnly(), other.isRemoveOnly()) && equal(getTypedText(), other.getTypedText())
                && equal(getTokensData(), other.getTokensData()) && equal(getTokensIdentifiers(), other.getTokensIdentifiers())
                && equal(getTokensTooltips(), other.getTokensTooltips()) && equal(getSuggestionsData(), other.getSuggestionsData())
                && equal(getSuggestionsIdentifiers(), other.getSuggestionsIdentifiers()) && equal(getValidations(), other.getValidations())
                && equal(getLabelPosition(), other.getLabelPosition()) && equal(getActions(), other.getActions())
                && equal(getInlineChoices(), other.getInlineChoices()) && equal(getTokensLinks(), other.getTokensLinks())
                && equal(getHelpTooltip(), other.getHelpTooltip());
    }
    
    // Builds a model object for the given typed value through CdtModelFactory with this field's
    // provider.
    public <T> T create(IsTypedValue talsatraType) {
        return CdtModelFactory.create(talsatraType, getDatatypeProvider());
    }

    @Override
    public boolean isValid() {
        // A null or empty validation list counts as valid. Otherwise the loop returns false at the
        // first message whose isValid is false, so one failing message makes the whole field
        // invalid.
        List<ValidationMessage> validations = getValidations();
        if (validations != null && !validations.isEmpty()) {
            for (ValidationMessage vlm : validations) {
                if (!vlm.isValid()) {
                    return false;
                }
            }
        }
      return true;
    }

    // Appends to the list returned by getValidations, so that list must be non-null and modifiable
    // when this is called.
    public void addValidationMessage(final ValidationMessage vlm) {
        getValidations().add(vlm);
    }

    // Wraps the text in a new ValidationMessage built from this field's datatype provider, sets
    // its message, then appends it through the overload above, which carries the same list
    // precondition.
    public void addValidationMessage(final String vlm) {
        ValidationMessage vlmCdt = new ValidationMessage(getDatatypeProvider());
        vlmCdt.message(vlm);
        addValidationMessage(vlmCdt);
    }
}
