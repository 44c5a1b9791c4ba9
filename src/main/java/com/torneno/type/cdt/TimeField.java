/*
 * Models a time-entry form component whose settings are kept as named properties on the Component
 * base, not in Java fields. Each setter passes its value to setProperty under a string key, and
 * the matching getter reads that same key, so a key must stay identical between its setter, its
 * getter and the propOrder name used for XML binding. Equality and hashing are built from the
 * getters and leave out saveInto. isValid and the addValidationMessage overloads work on the
 * validations list.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimeAdapter;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.TimeFieldConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Time;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * PROPERTY access makes JAXB bind through the getter/setter pairs, and propOrder fixes the order
 * of child elements, so a new property needs a getter, a setter and an entry in this list; during
 * unmarshalling, instances come from ObjectFactory.createTimeField.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "TimeField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "label", "instructions", "required",
    "readOnly", "disabled", "value", "validations", "saveInto", "labelPosition", "actions", "helpTooltip", "anteMeridiemDayTime",
    "postMeridiemDayTime", "accessibilityText" }, factoryClass = ObjectFactory.class, factoryMethod = "createTimeField")
@XmlRootElement(name = "timeField", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class TimeField extends Component implements
  HasHelpTooltip, HasValidations, TimeFieldLike {

  /*
   * Factory Functions
   */
  public TimeField(com.torneno.suiteapi.type.TypedValue value, ExtendedDataTypeProvider typeProvider){
    super(value, typeProvider);
  }
  public TimeField(IsTypedValue tv, ExtendedDataTypeProvider typeProvider){
    super(tv, typeProvider);
  }
  public TimeField(ExtendedDataTypeProvider typeProvider){
    // Resolves the TimeField datatype from the provider by its qualified-name constant, so this
    // form only works with a provider that knows that type; the other constructors receive the
    // value or datatype already built.
    super(typeProvider.getTypeByQualifiedName(TimeFieldConstants.QNAME), typeProvider);
  }
  // Construct from a datatype.
  protected TimeField (Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }
  // Setters
  public void setLabel(String label) {
    this.setProperty("label", label);
  }
  public void setInstructions(String instructions) {
    this.setProperty("instructions", instructions);
  }
  public void setRequired(boolean required) {
    this.setProperty("required", required);
  }
  public void setReadOnly(boolean readOnly) {
    this.setProperty("readOnly", readOnly);
  }
  public void setDisabled(boolean disabled) {
    this.setProperty("disabled", disabled);
  }
  public void setValue(Time value) {
    this.setProperty("value", value);
  }
  public void setValidations(List<ValidationMessage> validations) {
    this.setProperty("validations", validations);
  }
  public void setSaveInto(List<String> saveInto) {
    this.setProperty("saveInto", saveInto);
  }
  public void setLabelPosition(LabelPosition labelPosition) {
    // Stores the enum as its name() string and keeps null as null; getLabelPosition turns the
    // string back with valueOf, so renaming a LabelPosition constant would stop older stored names
    // from decoding.
    this.setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
  }

  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }
  public void setHelpTooltip(String helpTooltip) {
    this.setProperty("helpTooltip", helpTooltip);
  }
  public void setAnteMeridiemDayTime(String anteMeridiemDayTime) {
    this.setProperty("anteMeridiemDayTime", anteMeridiemDayTime);
  }

  public void setPostMeridiemDayTime(String postMeridiemDayTime) {
    this.setProperty("postMeridiemDayTime", postMeridiemDayTime);
  }

  public void setAccessibilityText(String accessibilityText) {
    this.setProperty("accessibilityText", accessibilityText);
  }

  // Getters
  @Override
  public String getLabel() {
    return this.getStringProperty("label");
  }
  @Override
  public String getInstructions() {
    return this.getStringProperty("instructions");
  }
  @Override
  public boolean isRequired() {
    // Passes false as the default, so an unset flag reads as not required; isReadOnly and
    // isDisabled below use the same default.
    return this.getProperty("required", false);
  }
  @Override
  public boolean isReadOnly() {
    return this.getProperty("readOnly", false);
  }
  @Override
  public boolean isDisabled() {
    return this.getProperty("disabled", false);
  }
  // TimeAdapter converts between the java.sql.Time value and its XML text, and the element is
  // declared with the schema type time.
  @XmlJavaTypeAdapter(TimeAdapter.class)
  @XmlSchemaType(name = "time")
  @Override
  public Time getValue() {
    return this.<Time>getProperty("value");
  }
  @XmlElement(nillable = false)
  @Override
  public List<ValidationMessage> getValidations() {
    return this.getListProperty("validations");
  }
  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    // @OmitFromEquals marks this list as excluded, and neither hashCode nor equals reads it, so
    // two fields that differ only in save targets compare equal.
    return this.getListProperty("saveInto");
  }
  /**
   * The position of the label in the Component.
   */
  @XmlElement(defaultValue = "ABOVE")
  @Override
  public LabelPosition getLabelPosition() {
    // ABOVE's name is supplied as the fallback string, which matches the defaultValue declared on
    // the XML element.
    String labelPositionString = this.getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    // A null or empty string becomes null before it reaches valueOf, which would throw
    // IllegalArgumentException on an empty or unknown name; a stored "ABOVE" decodes to
    // LabelPosition.ABOVE, and a stored "" gives null.
    return isNullOrEmpty(labelPositionString) ? null : LabelPosition.valueOf(labelPositionString);
  }
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return this.getListProperty("actions");
  }
  @Override
  public String getHelpTooltip() {
    return this.getStringProperty("helpTooltip");
  }

  // required = true makes both meridiem strings mandatory elements in the schema, unlike the other
  // properties here.
  @XmlElement(required = true)
  public String getAnteMeridiemDayTime() {
    return this.getStringProperty("anteMeridiemDayTime");
  }

  @XmlElement(required = true)
  public String getPostMeridiemDayTime() {
    return this.getStringProperty("postMeridiemDayTime");
  }

  public String getAccessibilityText() {
    return this.getStringProperty("accessibilityText");
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen getter results that equals compares, so equal fields give equal
    // hashes; saveInto is left out of both.
    return hash(
        getLabel(),
        getInstructions(),
        isRequired(),
        isReadOnly(),
        isDisabled(),
        getValue(),
        getValidations(),
        getLabelPosition(),
        getActions(),
        getHelpTooltip(),
        getAnteMeridiemDayTime(),
        getPostMeridiemDayTime(),
        getAccessibilityText());
  }

  @Override
  public boolean equals(Object obj) {
    // The type test runs before the identity shortcut, so null and unrelated types return false;
    // instances of subclasses also pass this test.
    if (!(obj instanceof TimeField)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    TimeField other = (TimeField) obj;
    // Comparing through getters means labelPosition is compared as the decoded enum, not as the
    // stored string.
    return equal(getLabel(), other.getLabel()) &&
      equal(getInstructions(), other.getInstructions()) &&
      equal(isRequired(), other.isRequired()) &&
      equal(isReadOnly(), other.isReadOnly()) &&
      equal(isDisabled(), other.isDisabled()) &&
      equal(getValue(), other.getValue()) &&
      equal(getValidations(), other.getValidations()) &&
      equal(getLabelPosition(), other.getLabelPosition()) &&
      equal(getActions(), other.getActions()) &&
      equal(getHelpTooltip(), other.getHelpTooltip()) &&
      equal(getAnteMeridiemDayTime(), other.getAnteMeridiemDayTime()) &&
      equal(getPostMeridiemDayTime(), other.getPostMeridiemDayTime()) &&
      equal(getAccessibilityText(), other.getAccessibilityText());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with this component's datatype provider; the caller's context
    // chooses T, and this method does not check it.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    List<ValidationMessage> validations = getValidations();
    // A null or empty list means no check has failed, so the field counts as valid.
    if (validations == null || validations.isEmpty()) {
      return true;
    }
    // Returns at the first failing message: for messages [valid, invalid, valid], the loop returns
    // false at the second one and never reads the third.
    for (ValidationMessage vm : validations) {
      if (!vm.isValid()) {
        return false;
      }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage vm) {
    // Appends to the list that getValidations returns, so that list must be non-null and
    // modifiable when this is called.
    getValidations().add(vm);
  }

  public void addValidationMessage(String message) {
    // Builds the message with this field's datatype provider, sets its text, then appends it
    // through the overload above.
    ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
    vm.message(message);
    addValidationMessage(vm);
  }
}
