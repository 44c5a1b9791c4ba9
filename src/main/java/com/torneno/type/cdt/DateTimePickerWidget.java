/*
 * Models the bare date-time picker input, without label, instructions, label position, help
 * tooltip or accessibility text, as a typed value whose properties are read and written by key
 * through the Component base. The required, readOnly and disabled flags read back as false when
 * unset. The value, placeholders, today and none labels, the three validation lists, saveInto and
 * actions are each held under their own key. equals and hashCode cover twelve properties and skip
 * saveInto. isValid scans only the general validations list, which is also the list both
 * addValidationMessage overloads append to.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DateTimePickerWidgetConstants;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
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
 * Java Model for datatype http://www.talsatra.com/ae/types/2009:DateTimePickerWidget.
 */
@Hidden
@XmlRootElement(name = "dateTimePickerWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DateTimePickerWidget", factoryClass=ObjectFactory.class, factoryMethod="createDateTimePickerWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "required", "readOnly", "disabled", "value", "datePlaceholder", "timePlaceholder", "todayLabel", "noneLabel", "validations", "dateValidations", "timeValidations", "saveInto", "actions" })
@GwtCompatible
public class DateTimePickerWidget extends Component implements HasDisabled, HasReadOnly, HasRequired, HasValidations
{

  // Wraps an existing TypedValue together with the provider used to resolve datatypes.
  public DateTimePickerWidget(final TypedValue tv, final ExtendedDataTypeProvider eti) {
    super(tv, eti);
  }

  public DateTimePickerWidget(final IsTypedValue tv, final ExtendedDataTypeProvider eti) {
    super(tv, eti);
  }

  // Creates an empty widget by resolving its datatype from the provider under
  // DateTimePickerWidgetConstants.QNAME.
  public DateTimePickerWidget(ExtendedDataTypeProvider edp) {
    super(edp.getTypeByQualifiedName(DateTimePickerWidgetConstants.QNAME), edp);
  }

  // Lets subclasses supply the Datatype directly instead of looking it up by QNAME.
  protected DateTimePickerWidget(Datatype type, ExtendedDataTypeProvider edp) {
    super(type, edp);
  }

  public void setRequired(final boolean required) {
    setProperty("required", required);
  }

  public boolean isRequired() {
    // The false default plus the Boolean unboxing make an unset flag read as false. isReadOnly and
    // isDisabled behave the same way.
    return (Boolean) getProperty("required", false);
  }

  public void setReadOnly(final boolean readOnly) {
    setProperty("readOnly", readOnly);
  }

  public boolean isReadOnly() {
    return (Boolean) getProperty("readOnly", false);
  }

  public void setDisabled(final boolean disabled) {
    setProperty("disabled", disabled);
  }

  public boolean isDisabled() {
    return (Boolean) getProperty("disabled", false);
  }

  public void setValue(final Object value) {
    setProperty("value", value);
  }

  public Object getValue() {
    return getProperty("value");
  }

  public void setDatePlaceholder(final String datePlaceholder) {
    setProperty("datePlaceholder", datePlaceholder);
  }

  public String getDatePlaceholder() {
    return getStringProperty("datePlaceholder");
  }

  public void setTimePlaceholder(final String timePlaceholder) {
    setProperty("timePlaceholder", timePlaceholder);
  }

  public String getTimePlaceholder() {
    return getStringProperty("timePlaceholder");
  }

  public void setTodayLabel(final String todayLabel) {
    setProperty("todayLabel", todayLabel);
  }

  public String getTodayLabel() {
    return getStringProperty("todayLabel");
  }

  public void setNoneLabel(final String noneLabel) {
    setProperty("noneLabel", noneLabel);
  }

  public String getNoneLabel() {
    return getStringProperty("noneLabel");
  }

  public void setValidations(final List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }

  // nillable=false: a null list produces no XML element rather than a nil one. The other list
  // getters below use the same setting.
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  public void setDateValidations(final List<ValidationMessage> dateValidations) {
    setProperty("dateValidations", dateValidations);
  }

  @XmlElement(nillable = false)
  public List<ValidationMessage> getDateValidations() {
    return getListProperty("dateValidations");
  }

  public void setTimeValidations(final List<ValidationMessage> timeValidations) {
    setProperty("timeValidations", timeValidations);
  }

  @XmlElement(nillable = false)
  public List<ValidationMessage> getTimeValidations() {
    return getListProperty("timeValidations");
  }

  public void setSaveInto(final List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  // saveInto is annotated to stay out of equality and is also omitted from hashCode and equals. It
  // may appear in XML as an explicit nil element.
  @OmitFromEquals
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setActions(final List<Object> actions) {
    setProperty("actions", actions);
  }

  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  @Override
public int hashCode() {
    // Covers exactly the twelve properties compared in equals. A property hashed here but not
    // compared there would break the rule that equal objects share a hash.
    return hash(isRequired(), isReadOnly(), isDisabled(), getValue(), getDatePlaceholder(), getTimePlaceholder(), getTodayLabel(), getNoneLabel(), getValidations(), getDateValidations(), getTimeValidations(), getActions());
  }

  @Override
public boolean equals(final Object object)  {
    // A null argument fails this instanceof test, so it returns false before the identity
    // shortcut.
    if (!(object instanceof DateTimePickerWidget)) {
      return false;
    }

    if (this == object) {
      return true;
    }

    DateTimePickerWidget other = (DateTimePickerWidget) object;

    // Equivalent to all twelve equal checks joined by and; evaluation stops at the first mismatch.
    return !(!equal(isRequired(), other.isRequired()) || !equal(isReadOnly(), other.isReadOnly()) || !equal(isDisabled(), other.isDisabled()) || !equal(getValue(), other.getValue()) || !equal(getDatePlaceholder(), other.getDatePlaceholder()) || !equal(getTimePlaceholder(), other.getTimePlaceholder()) || !equal(getTodayLabel(), other.getTodayLabel()) || !equal(getNoneLabel(), other.getNoneLabel()) || !equal(getValidations(), other.getValidations()) || !equal(getDateValidations(), other.getDateValidations()) || !equal(getTimeValidations(), other.getTimeValidations()) || !equal(getActions(), other.getActions()));
  }

  @Override
public <T> T create(IsTypedValue typedValue) {
    // Delegates to CdtModelFactory with this widget's datatype provider. The generic result type
    // is whatever the caller expects, and nothing here checks it.
    return CdtModelFactory.<T>create(typedValue, getDatatypeProvider());
  }

  /**
   * Checks whether the current DateTimePickerWidget instance is valid
   *
   * @return <code>true</code> indicates that the DateTimePickerWidget instance is valid <code>false</code> indicates that the
   *         DateTimePickerWidget instance is invalid
   */
    public boolean isValid() {
    // dateValidations and timeValidations are not examined here. A null or empty list means valid,
    // and the first message reporting itself invalid ends the scan with false.
    List<ValidationMessage> vms = getValidations();
    if (vms == null || vms.isEmpty()) {
      return true;
    }

    for (ValidationMessage vm : vms) {
      if (!vm.isValid()) {
        return false;
      }
    }

    return true;
  }

  /**
   * Add a ValidationMessage to validations field
   */
  public void addValidationMessage(ValidationMessage vm) {
    // No null guard, unlike isValid: if getValidations returns null, this throws
    // NullPointerException.
    this.getValidations().add(vm);
  }

  /**
   * Add a ValidationMessage to validations field
   *
   * @param message the ValidationMessage's message string value
   */
    public void addValidationMessage(String message) {
    // Wraps the text in a new ValidationMessage that shares this widget's datatype provider, then
    // reuses the other overload to append it.
    ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
    vm.message(message);
    this.addValidationMessage(vm);
  }
}
