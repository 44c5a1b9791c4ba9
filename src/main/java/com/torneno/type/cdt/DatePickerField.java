package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.Align;
import com.torneno.core.expr.portable.cdt.DatePickerFieldConstants;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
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
@XmlRootElement(name = "datePickerField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DatePickerField", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createDatePickerField", propOrder = { 
    "label",
    "instructions",
    "required",
    "readOnly",
    "disabled",
    "value",
    "validations",
    "saveInto",
    "labelPosition",
    "align",
    "placeholder",
    "actions",
    "helpTooltip",
    "todayLabel",
    "noneLabel",
    "accessibilityText"
})
@GwtCompatible
public class DatePickerField
    extends com.torneno.type.cdt.Component
    implements HasLabelPosition, DateFieldLike< Object >, HasHelpTooltip,
    HasValidations {

  public DatePickerField(TypedValue tv, ExtendedDataTypeProvider datatypeProvider) {
    super(tv, datatypeProvider);
  }

  public DatePickerField(IsTypedValue itv, ExtendedDataTypeProvider datatypeProvider) {
    super(itv, datatypeProvider);
  }

  public DatePickerField(ExtendedDataTypeProvider datatypeProvider) {
    // Resolves the registered DatePickerField type by QNAME. The protected constructor lets a
    // subclass supply a different datatype.
    super(datatypeProvider.getTypeByQualifiedName(DatePickerFieldConstants.QNAME), datatypeProvider);
  }

  protected DatePickerField(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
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

  // The value is untyped, matching DateFieldLike<Object>. Unlike DateField, it has no date adapter
  // or cast, and any stored object round-trips as is.
  public void setValue(Object value) {
    setProperty("value", value);
  }

  /**
   * The selected date for this date picker.
   */
  @Override
  public Object getValue() {
    return getProperty("value");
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
    // nillable=false: a null list is omitted from the XML rather than written as nil.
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
    // Marked @OmitFromEquals. Two pickers differing only in save targets compare equal and hash
    // alike.
    return getListProperty("saveInto");
  }

  public void setLabelPosition(LabelPosition labelPosition) {
    // Stored as the enum's name string, and null clears it. getLabelPosition parses it back.
    setProperty("labelPosition", labelPosition != null? labelPosition.name(): null);
  }

  /**
   * Where the field's label appears relative to the field; ABOVE when unset.
   */
  @Override
  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition() {
    // When unset this falls back to ABOVE. An empty stored string yields null. A name that is not
    // a LabelPosition constant makes valueOf throw IllegalArgumentException.
    String attr = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return isNullOrEmpty(attr)? null: LabelPosition.valueOf(attr);
  }

  public void setAlign(Align align) {
    // Stored as the enum's name string, and null clears it.
    setProperty("align", align != null? align.name(): null);
  }

  /**
   * Align the field or element within its column; DEFAULT when unset.
   */
  @Override
  @XmlElement(defaultValue = "DEFAULT")
  public Align getAlign() {
    // When unset this falls back to DEFAULT. An empty string yields null, and an unknown name
    // throws IllegalArgumentException from valueOf.
    String attr = getStringProperty("align", Align.DEFAULT.name());
    return isNullOrEmpty(attr)? null: Align.valueOf(attr);
  }

  public void setPlaceholder(String placeholder) {
    setProperty("placeholder", placeholder);
  }

  /**
   * Text that appears within the field until a value is present.
   */
  public String getPlaceholder() {
    return (String) getStringProperty("placeholder");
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
    // nillable=false: a null actions list is omitted from the XML.
    return getListProperty("actions");
  }

  public void setHelpTooltip(String helpTooltip) {
    setProperty("helpTooltip", helpTooltip);
  }

  /**
   * Help text that is hidden until user hovers over or focuses on the field name.
   */
  @Override
  public String getHelpTooltip() {
    return (String) getStringProperty("helpTooltip");
  }

  public void setTodayLabel(String todayLabel) {
    setProperty("todayLabel", todayLabel);
  }

  /**
   * The label to display on a button that selects today's date.
   */
  public String getTodayLabel() {
    return (String) getStringProperty("todayLabel");
  }

  public void setNoneLabel(String noneLabel) {
    setProperty("noneLabel", noneLabel);
  }

  /**
   * The label to display on a button that clears the chosen date of the date picker.
   */
  public String getNoneLabel() {
    return (String) getStringProperty("noneLabel");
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
    // Uses the same fifteen fields as equals, so equal pickers hash alike. saveInto is absent from
    // both.
    return hash(getLabel(), getInstructions(), isRequired(), isReadOnly(), isDisabled(), getValue(), getValidations(), getLabelPosition(), getAlign(), getPlaceholder(), getActions(), getHelpTooltip(), getTodayLabel(), getNoneLabel(), getAccessibilityText());
  }

  @Override public boolean equals(Object o) {
    // A null argument fails instanceof and returns false before the identity check.
    if(!(o instanceof DatePickerField)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    DatePickerField that = (DatePickerField) o;
    return 
    equal(getLabel(), that.getLabel()) &&
    equal(getInstructions(), that.getInstructions()) &&
    equal(isRequired(), that.isRequired()) &&
    equal(isReadOnly(), that.isReadOnly()) &&
    equal(isDisabled(), that.isDisabled()) &&
    equal(getValue(), that.getValue()) &&
    equal(getValidations(), that.getValidations()) &&
    equal(getLabelPosition(), that.getLabelPosition()) &&
    equal(getAlign(), that.getAlign()) &&
    equal(getPlaceholder(), that.getPlaceholder()) &&
    equal(getActions(), that.getActions()) &&
    equal(getHelpTooltip(), that.getHelpTooltip()) &&
    equal(getTodayLabel(), that.getTodayLabel()) &&
    equal(getNoneLabel(), that.getNoneLabel()) &&
    equal(getAccessibilityText(), that.getAccessibilityText());
  }

  @Override public < T > T create(IsTypedValue itv) {
    // Unchecked cast. A caller expecting the wrong type gets a ClassCastException at its own
    // assignment.
    return (T)CdtModelFactory.create(itv, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    List< ValidationMessage > validationMessages = getValidations();
    // A null or empty list counts as valid.
    if (validationMessages == null || validationMessages.isEmpty()) {
      return true;
    }

    // Returns false at the first message that reports itself invalid. Later messages are not
    // checked.
    for (ValidationMessage validationMessage : validationMessages) {
      if (!validationMessage.isValid()) {
        return false;
      }
    }

    return true;
  }

  public void addValidationMessage(ValidationMessage validationMessage) {
    // Appends to the list getValidations returns, so it needs a non-null list. isValid, by
    // contrast, tolerates null.
    getValidations().add(validationMessage);
  }

  public void addValidationMessage(String message) {
    // Builds the message against this picker's datatype provider, sets its text, then delegates to
    // the overload above.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }
}
