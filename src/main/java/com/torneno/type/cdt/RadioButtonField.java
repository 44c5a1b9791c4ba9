/*
 * Models a radio-button form component as a bean over the property store inherited from Component.
 * Each setter writes one named entry and the matching getter reads the same entry back, so each
 * pair's key strings must agree with each other and with propOrder. Enum settings are kept as
 * constant names and turned back into constants when read. JAXB binds through these accessor
 * pairs, equals and hashCode compare every property except saveInto, and isValid folds the
 * attached validation messages into one result.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.RadioButtonChoiceLayout;
import com.torneno.core.expr.portable.cdt.RadioButtonFieldConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "radioButtonField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RadioButtonField", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRadioButtonField", propOrder = {
    "label",
    "instructions",
    "required",
    "disabled",
    "choices",
    "value",
    "validations",
    "saveInto",
    "labelPosition",
    "actions",
    "choiceLayout",
    "helpTooltip",
    "accessibilityText"
})
@GwtCompatible
public class RadioButtonField extends com.torneno.type.cdt.Component implements RadioButtonFieldLike<String, Long> , HasLabelPosition, ProducesValue<Long> , HasHelpTooltip , HasValidations {

  public void setLabel(String label) {
    this.setProperty("label", label);
  }

  @Override
  @XmlElement(nillable = true)
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setInstructions(String instructions) {
    this.setProperty("instructions", instructions);
  }

  @Override
  @XmlElement(nillable = true)
  public String getInstructions() {
    return getStringProperty("instructions");
  }

  public void setRequired(boolean required) {
    this.setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // false is passed as the fallback for a missing entry, so an unset flag reads as not required.
    return getProperty("required", false);
  }

  public void setDisabled(boolean disabled) {
    this.setProperty("disabled", disabled);
  }

  @Override
  public boolean isDisabled() {
    return getProperty("disabled", false);
  }

  public void setChoices(List<String> choices) {
    this.setProperty("choices", choices);
  }

  @Override
  @XmlElement(nillable = true)
  public List<String> getChoices() {
    return getListProperty("choices");
  }

  public void setValue(Long value) {
    this.setProperty("value", value);
  }

  @Override
  @XmlElement(nillable = true)
  public Long getValue() {
    // The cast assumes the stored entry is a Long or null; any other stored type throws
    // ClassCastException here.
    return (Long)getProperty("value");
  }

  public void setValidations(List<ValidationMessage> validations) {
    this.setProperty("validations", validations);
  }

  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  public void setSaveInto(List<String> saveInto) {
    this.setProperty("saveInto", saveInto);
  }

  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setLabelPosition(LabelPosition labelPosition) {
    // Stores the constant's name rather than the enum, e.g. LabelPosition.ABOVE becomes the string
    // "ABOVE", and null is stored as null.
    this.setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
  }

  @Override
  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition() {
    // ABOVE's name is the fallback for an unset entry; an empty or null string maps to null
    // instead of a constant, and any other text must match a constant name exactly or valueOf
    // throws IllegalArgumentException.
    String labelPosition = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return isNullOrEmpty(labelPosition) ? null : LabelPosition.valueOf(labelPosition);
  }

  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setChoiceLayout(RadioButtonChoiceLayout choiceLayout) {
    this.setProperty("choiceLayout", choiceLayout != null ? choiceLayout.name() : null);
  }

  @XmlElement(defaultValue = "STACKED")
  public RadioButtonChoiceLayout getChoiceLayout() {
    String choiceLayout = getStringProperty("choiceLayout", RadioButtonChoiceLayout.STACKED.name());
    // Same scheme as getLabelPosition with STACKED as the fallback, e.g. a stored "STACKED" reads
    // back as RadioButtonChoiceLayout.STACKED.
    return isNullOrEmpty(choiceLayout) ? null : RadioButtonChoiceLayout.valueOf(choiceLayout);
  }

  public void setHelpTooltip(String helpTooltip) {
    this.setProperty("helpTooltip", helpTooltip);
  }

  @Override
  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  public void setAccessibilityText(String accessibilityText) {
    this.setProperty("accessibilityText", accessibilityText);
  }

  public String getAccessibilityText() {
    return getStringProperty("accessibilityText");
  }

  public RadioButtonField(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public RadioButtonField(IsTypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public RadioButtonField(ExtendedDataTypeProvider edtp) {
    // The datatype is resolved from the provider by this type's qualified-name constant before the
    // base constructor runs.
    super(edtp.getTypeByQualifiedName(RadioButtonFieldConstants.QNAME), edtp);
  }

  protected RadioButtonField(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve properties that equals compares, in the same order, and skips
    // saveInto; a new property has to go into both methods so equal objects keep hashing alike.
    return hash(getLabel(), getInstructions(), isRequired(), isDisabled(), getChoices(), getValue(), getValidations(), getLabelPosition(), getActions(), getChoiceLayout(), getHelpTooltip(), getAccessibilityText());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof RadioButtonField)) {
      return false;
    } else if (this == obj) {
      return true;
    } else {
      RadioButtonField that = ((RadioButtonField) obj);
      return equal(this.getLabel(), that.getLabel()) &&
        equal(this.getInstructions(), that.getInstructions()) &&
        equal(this.isRequired(), that.isRequired()) &&
        equal(this.isDisabled(), that.isDisabled()) &&
        equal(this.getChoices(), that.getChoices()) &&
        equal(this.getValue(), that.getValue()) &&
        equal(this.getValidations(), that.getValidations()) &&
        equal(this.getLabelPosition(), that.getLabelPosition()) &&
        equal(this.getActions(), that.getActions()) &&
        equal(this.getChoiceLayout(), that.getChoiceLayout()) &&
        equal(this.getHelpTooltip(), that.getHelpTooltip()) &&
        equal(this.getAccessibilityText(), that.getAccessibilityText());
    }
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Delegates to CdtModelFactory with this component's datatype provider; the cast to T is
    // unchecked, so if the built object does not match the caller's expected type,
    // ClassCastException appears where the result is assigned.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }

  // Valid only when every attached validation message is valid
  @Override
  public boolean isValid() {
    List<ValidationMessage> validations = this.getValidations();
    // A null or empty list counts as valid, and the loop returns at the first invalid message
    // without checking the rest.
    if (validations != null && !validations.isEmpty()) {
      for (ValidationMessage message : validations) {
        if (!message.isValid()) {
          return false;
        }
      }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage message) {
    // Appends to whatever list getValidations returns, so the message reaches this component only
    // if that list is the stored one; a null list throws NullPointerException.
    this.getValidations().add(message);
  }

  public void addValidationMessage(String message) {
    // Builds the message with this component's datatype provider, sets its text, then reuses the
    // overload above.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    this.addValidationMessage(validationMessage);
  }
}
