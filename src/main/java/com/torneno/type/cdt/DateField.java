/*
 * Models a date input component as a Component subclass with label, help text,
 * required/read-only/disabled flags, a selected java.sql.Date value, validation messages, save
 * targets, alignment, actions and accessibility text, each stored as a named property. Alignment
 * is kept as its enum name string and turned back into Align on read. Validity is derived from the
 * stored ValidationMessage list, and messages can be appended either as objects or as plain text.
 * equals and hashCode cover every property except saveInto, which carries @OmitFromEquals, so
 * fields that differ only in where they save compare equal.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.DateAdapter;
import com.torneno.core.expr.portable.cdt.Align;
import com.torneno.core.expr.portable.cdt.DateFieldConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dateField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DateField", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createDateField", propOrder = { 
    "label",
    "instructions",
    "required",
    "readOnly",
    "disabled",
    "value",
    "validations",
    "saveInto",
    "align",
    "actions",
    "accessibilityText"
})
@GwtCompatible
public class DateField
    extends com.torneno.type.cdt.Component
    implements DateFieldLike< Date >, HasValidations {

  public DateField(TypedValue tv, ExtendedDataTypeProvider datatypeProvider) {
    super(tv, datatypeProvider);
  }

  public DateField(IsTypedValue itv, ExtendedDataTypeProvider datatypeProvider) {
    super(itv, datatypeProvider);
  }

  public DateField(ExtendedDataTypeProvider datatypeProvider) {
    // Types the new field by the datatype registered under the DateField QNAME.
    super(datatypeProvider.getTypeByQualifiedName(DateFieldConstants.QNAME), datatypeProvider);
  }

  protected DateField(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }

  /**
   * The label that describes the purpose of this field.
   */
  @Override
  public String getLabel() {
    return (String) getStringProperty("label");
  }

  public void setInstructions(String instructions) {
    setProperty("instructions", instructions);
  }

  /**
   * Help text that provides additional context to the user.
   */
  @Override
  public String getInstructions() {
    return (String) getStringProperty("instructions");
  }

  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  /**
   * If true, then users must choose a value for this field before they can save the form.
   */
  @Override
  public boolean isRequired() {
    return getProperty("required", false);
  }

  public void setReadOnly(boolean readOnly) {
    setProperty("readOnly", readOnly);
  }

  /**
   * If true, then this field appears as disabled text that cannot be modified by the
   * user.
   */
  @Override
  public boolean isReadOnly() {
    return getProperty("readOnly", false);
  }

  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }

  /**
   * If true, then this field appears masked and cannot be modified by the user.
   */
  @Override
  public boolean isDisabled() {
    return getProperty("disabled", false);
  }

  public void setValue(Date value) {
    setProperty("value", value);
  }

  /**
   * The selected date for this field.
   */
  @Override
  @XmlSchemaType(name = "date")
  @XmlJavaTypeAdapter(DateAdapter.class)
  public Date getValue() {
    // XmlSchemaType maps this value to xs:date, and DateAdapter converts between that XML form and
    // java.sql.Date during marshalling.
    return (Date) getProperty("value");
  }

  public void setValidations(List< ValidationMessage > validations) {
    setProperty("validations", validations);
  }

  /**
   * The validation messages to display for this field.
   */
  @Override
  @XmlElement(nillable = false)
  public List< ValidationMessage > getValidations() {
    // With nillable false, JAXB omits this element when the list is null instead of writing
    // xsi:nil.
    return getListProperty("validations");
  }

  public void setSaveInto(List< String > saveInto) {
    setProperty("saveInto", saveInto);
  }

  /**
   * Identifier(s) to store value in.
   */
  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List< String > getSaveInto() {
    // This property is left out of hashCode and equals below, matching its @OmitFromEquals marker.
    return getListProperty("saveInto");
  }

  public void setAlign(Align align) {
    // Stores the enum's name string rather than the enum itself; a null align is stored as null.
    setProperty("align", align != null? align.name(): null);
  }

  /**
   * Align the field or element within its column; DEFAULT when unset.
   */
  @Override
  @XmlElement(defaultValue = "DEFAULT")
  public Align getAlign() {
    // Reads the name with DEFAULT's name as the fallback. When nothing is stored this gives
    // "DEFAULT" and so Align.DEFAULT, and an empty string gives null. Any other text must match an
    // Align constant, or valueOf throws IllegalArgumentException.
    String attr = getStringProperty("align", Align.DEFAULT.name());
    return isNullOrEmpty(attr)? null: Align.valueOf(attr);
  }

  public void setActions(List< Object > actions) {
    setProperty("actions", actions);
  }

  /**
   * The drop zone for action components and action fields.
   */
  @Override
  @XmlElement(nillable = false)
  public List< Object > getActions() {
    return getListProperty("actions");
  }

  public void setAccessibilityText(String accessibilityText) {
    setProperty("accessibilityText", accessibilityText);
  }

  /**
   * A short description of this component that can be exposed to screen readers.
   */
  public String getAccessibilityText() {
    return (String) getStringProperty("accessibilityText");
  }

  @Override public int hashCode() {
    // saveInto is left out here and in equals, which keeps the hash consistent with equality.
    return hash(getLabel(), getInstructions(), isRequired(), isReadOnly(), isDisabled(), getValue(), getValidations(), getAlign(), getActions(), getAccessibilityText());
  }

  @Override public boolean equals(Object o) {
    // null fails the instanceof test and returns false; the identity check then short-circuits
    // comparison with itself.
    if(!(o instanceof DateField)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    DateField that = (DateField) o;
    return 
    equal(getLabel(), that.getLabel()) &&
    equal(getInstructions(), that.getInstructions()) &&
    equal(isRequired(), that.isRequired()) &&
    equal(isReadOnly(), that.isReadOnly()) &&
    equal(isDisabled(), that.isDisabled()) &&
    equal(getValue(), that.getValue()) &&
    equal(getValidations(), that.getValidations()) &&
    equal(getAlign(), that.getAlign()) &&
    equal(getActions(), that.getActions()) &&
    equal(getAccessibilityText(), that.getAccessibilityText());
  }

  @Override public < T > T create(IsTypedValue itv) {
    // Unchecked cast to whatever T the caller expects; a mismatch fails later with
    // ClassCastException where the result is used.
    return (T)CdtModelFactory.create(itv, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    // A field with no messages, whether the list is null or empty, counts as valid.
    List< ValidationMessage > validationMessages = getValidations();
    if (validationMessages == null || validationMessages.isEmpty()) {
      return true;
    }

    // Returns at the first invalid message: with messages valid, invalid, valid, the loop stops at
    // the second and never checks the third.
    for (ValidationMessage validationMessage : validationMessages) {
      if (!validationMessage.isValid()) {
        return false;
      }
    }

    return true;
  }

  public void addValidationMessage(ValidationMessage validationMessage) {
    // Appends to the list getValidations returns, so that list must be non-null and modifiable.
    getValidations().add(validationMessage);
  }

  public void addValidationMessage(String message) {
    // Wraps the text in a ValidationMessage built with this field's provider, then calls the
    // object overload so both paths append the same way.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }
}
