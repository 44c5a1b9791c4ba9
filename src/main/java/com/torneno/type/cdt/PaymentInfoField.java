/*
 * Defines a form component whose value is a PaymentInfo; it extends Component and meets the label,
 * alignment, disabled, required, help-tooltip, validation and value interfaces, each through a
 * getter over the GeneratedCdt property store. Label position and alignment are stored as enum
 * names and read back with the defaults ABOVE and DEFAULT, and flags default to false. saveInto is
 * left out of hashCode and equals, so fields differing only in where they save compare equal.
 * isValid and the addValidationMessage overloads share the validations list: messages are appended
 * to it, and the field is valid only while every message in it is valid.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.Align;
import com.torneno.core.expr.portable.cdt.HasAlign;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.PaymentInfoFieldConstants;
import com.torneno.core.expr.portable.cdt.ProducesValue;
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
 * Hidden and marshalled through property accessors; JAXB creates instances with
 * ObjectFactory.createPaymentInfoField.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "paymentInfoField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "PaymentInfoField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label", "labelPosition", "instructions", "buttonLabel", "value", "saveInto", "required", "disabled", "validations", "align", "actions", "helpTooltip" }, factoryClass = ObjectFactory.class, factoryMethod = "createPaymentInfoField")
  @GwtCompatible
  public class PaymentInfoField extends Component implements HasAlign, HasDisabled, HasInstructions, HasLabel, HasLabelPosition, HasRequired, ProducesValue<PaymentInfo>, HasHelpTooltip, HasValidations, HasValue {

  public PaymentInfoField(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public PaymentInfoField(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }
  public PaymentInfoField(ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Looks up the datatype by PaymentInfoFieldConstants.QNAME; the provider must know that name.
    super(extendedDataTypeProvider.getTypeByQualifiedName(PaymentInfoFieldConstants.QNAME), extendedDataTypeProvider);
  }
  protected PaymentInfoField(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }
  public void setLabel(String label) {
    setProperty("label", label);
  }
  @Override
  public String getLabel() {
    return getStringProperty("label");
  }
  public void setLabelPosition(LabelPosition labelPosition) {
    // Stores the constant name; null stores null.
    setProperty("labelPosition", labelPosition == null ? null : labelPosition.name());
  }
  @Override
  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition() {
    // Falls back to "ABOVE", the same default declared for XML, so an unset position reads as
    // LabelPosition.ABOVE; any other stored name must match a constant or valueOf throws
    // IllegalArgumentException.
    String labelPosition = getStringProperty("labelPosition", "ABOVE");
    return isNullOrEmpty(labelPosition) ? null : LabelPosition.valueOf(labelPosition);
  }
  public void setInstructions(String instructions) {
    setProperty("instructions", instructions);
  }
  @Override
  public String getInstructions() {
    return getStringProperty("instructions");
  }
  public void setButtonLabel(String buttonLabel) {
    setProperty("buttonLabel", buttonLabel);
  }
  public String getButtonLabel() {
    return getStringProperty("buttonLabel");
  }
  public void setValue(PaymentInfo value) {
    // Stores the PaymentInfo object itself, not a copy or name, so later changes to that object
    // show through this field.
    setProperty("value", value);
  }
  @Override
  public PaymentInfo getValue() {
    // Unchecked cast: a stored value of another type throws ClassCastException.
    return (PaymentInfo) getProperty("value");
  }
  // Property [saveInto]
  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }
  // Marked OmitFromEquals and indeed not read by hashCode or equals below; its XML schema type is
  // Save, and it accepts nil.
  @Override
  @XmlElement(nillable = true)
  @OmitFromEquals
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }
  public void setRequired(boolean required) {
    setProperty("required", required);
  }
  @Override
  public boolean isRequired() {
    // Unset means not required, since false is the default passed.
    return getProperty("required", false);
  }
  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }
  @Override
  public boolean isDisabled() {
    // Unset means enabled, since false is the default passed.
    return getProperty("disabled", false);
  }
  // Property [validations]
  public void setValidations(List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }
  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }
  public void setAlign(Align align) {
    setProperty("align", align == null ? null : align.name());
  }
  @Override
  @XmlElement(defaultValue = "DEFAULT")
  public Align getAlign() {
    // Falls back to "DEFAULT", matching the XML default, so an unset alignment reads as
    // Align.DEFAULT.
    String align = getStringProperty("align", "DEFAULT");
    return isNullOrEmpty(align) ? null : Align.valueOf(align);
  }
  // Property [actions]
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }
  public void setHelpTooltip(String helpTooltip) {
    setProperty("helpTooltip", helpTooltip);
  }
  @Override
  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }
  @Override
  public int hashCode() {
    // Hashes eleven getters, every propOrder field except saveInto, the same set equals compares.
    return hash(getLabel(), getLabelPosition(), getInstructions(), getButtonLabel(), getValue(), isRequired(), isDisabled(), getValidations(), getAlign(), getActions(), getHelpTooltip());
  }
  @Override
  public boolean equals(Object obj) {
    // Rejects null and non-PaymentInfoField arguments before the cast.
    if (!(obj instanceof PaymentInfoField)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    PaymentInfoField o = (PaymentInfoField) obj;
    // The value is compared through PaymentInfo.equals, so all nine payment fields take part;
    // validations and actions are compared as whole lists.
    return equal(getLabel(),o.getLabel()) && equal(getLabelPosition(),o.getLabelPosition()) && equal(getInstructions(),o.getInstructions()) && equal(getButtonLabel(),o.getButtonLabel()) && equal(getValue(),o.getValue()) && equal(isRequired(),o.isRequired()) && equal(isDisabled(),o.isDisabled()) && equal(getValidations(),o.getValidations()) && equal(getAlign(),o.getAlign()) && equal(getActions(),o.getActions()) && equal(getHelpTooltip(),o.getHelpTooltip());
  }
  @Override
  public <T> T create(IsTypedValue isTypedValue) {
    ExtendedDataTypeProvider extendedDataTypeProvider = getDatatypeProvider();
    // Creates related model objects through CdtModelFactory with this instance's provider.
    return CdtModelFactory.<T>create(isTypedValue, extendedDataTypeProvider);
  }
  @Override
  public boolean isValid() {
    // A null or empty list counts as valid; otherwise the loop returns false at the first invalid
    // message, so with messages valid, invalid, valid it stops on the second.
    List<ValidationMessage> validations = getValidations();
    if (validations != null && !validations.isEmpty()) {
      for (ValidationMessage validation : validations) {
        if (!validation.isValid()) {
          return false;
        }
      }
    }
    return true;
  }
  public void addValidationMessage(ValidationMessage validation) {
    // Appends to the list getValidations returns instead of calling setValidations, so this relies
    // on that list being the stored one and not null.
    getValidations().add(validation);
  }
  public void addValidationMessage(String message) {
    ValidationMessage validation;
    // The new message uses this field's provider; after its text is set it goes through the object
    // overload, so both overloads append the same way.
    validation = new ValidationMessage(this.getDatatypeProvider());
    validation.message(message);
    this.addValidationMessage(validation);
  }
}
