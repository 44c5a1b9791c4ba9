/*
 * Models a date-picker UI component as a JAXB-bound typed value. Each getter and setter reads or
 * writes one named property through the inherited property accessors, and the XmlType propOrder
 * fixes the order in which the twelve properties appear as XML elements. The constructors either
 * wrap an existing typed value or look up this type's datatype by qualified name, so all property
 * access depends on the provider given at construction. equals and hashCode compare the same
 * eleven properties, leaving out saveInto, while isValid and the addValidationMessage overloads
 * work on the list returned by getValidations.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.DatePickerWidgetConstants;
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
 * PROPERTY access makes JAXB bind through the getter/setter pairs below rather than through
 * fields, and JAXB builds instances with the named ObjectFactory method when unmarshalling. Every
 * new property needs a matching entry in propOrder, which also sets its element position.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "datePickerWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createDatePickerWidget", name = "DatePickerWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "required",
    "readOnly",
    "disabled",
    "value",
    "validations",
    "saveInto",
    "align",
    "placeholder",
    "actions",
    "helpTooltip",
    "todayLabel",
    "noneLabel"
})
@GwtCompatible
public class DatePickerWidget extends Component implements HasDisabled, HasReadOnly, HasRequired, HasPlaceholder, HasValidations {
  
  public DatePickerWidget(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(value, extendedDataTypeProvider);
  }

  public DatePickerWidget(IsTypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(value, extendedDataTypeProvider);
  }

  // Resolves the datatype from the provider by the qualified-name constant before calling super,
  // so the provider must know that name.
  public DatePickerWidget(ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(DatePickerWidgetConstants.QNAME), extendedDataTypeProvider);
  }

  // Lets a subclass pass its own datatype instead of the one found by qualified name.
  protected DatePickerWidget(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // false is passed as the default, so a widget with no stored flag reads as not required;
    // readOnly and disabled below follow the same pattern.
    return getProperty("required", false);
  }

  public void setReadOnly(boolean readOnly) {
    setProperty("readOnly", readOnly);
  }

  @Override
  public boolean isReadOnly() {
    return getProperty("readOnly", false);
  }

  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }

  @Override
  public boolean isDisabled() {
    return getProperty("disabled", false);
  }

  // The value is untyped, so any object can be stored. This differs from DateTimeField, whose
  // value is a Timestamp.
  public void setValue(Object value) {
    setProperty("value", value);
  }
  
  public Object getValue() {
    return getProperty("value");
  }

  public void setValidations(List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }

  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  // OmitFromEquals matches the hand-written equals and hashCode below, which both skip this list.
  // nillable lets a null list be written as an explicit nil element rather than being omitted.
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setAlign(ComponentAlign align) {
    // Stores the constant's name string rather than the enum itself, so ComponentAlign.START is
    // kept as "START"; a null argument stores null.
    setProperty("align", align != null ? align.name() : null);
  }

  @XmlElement(defaultValue = "START")
  public ComponentAlign getAlign() {
    // "START" is the fallback name, matching the XML defaultValue. A null or empty stored string
    // returns null instead of reaching valueOf, which would throw IllegalArgumentException. Any
    // other string that is not a constant name still throws there.
    String align = getStringProperty("align", ComponentAlign.START.name());
    return isNullOrEmpty(align) ? null : ComponentAlign.valueOf(align);
  }

  public void setPlaceholder(String placeholder) {
    setProperty("placeholder", placeholder);
  }

  @Override
  public String getPlaceholder() {
    return getStringProperty("placeholder");
  }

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

  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  public void setTodayLabel(String todayLabel) {
    setProperty("todayLabel", todayLabel);
  }

  public String getTodayLabel() {
    return getStringProperty("todayLabel");
  }

  public void setNoneLabel(String noneLabel) {
    setProperty("noneLabel", noneLabel);
  }

  public String getNoneLabel() {
    return getStringProperty("noneLabel");
  }

  @Override
  public int hashCode() {
    // saveInto is missing here as it is in equals, so two widgets that differ only in saveInto are
    // equal and hash alike. Keep this list and the one in equals identical, or equal objects could
    // hash differently.
    return hash(isRequired(), 
                isReadOnly(), 
                isDisabled(), 
                getValue(), 
                getValidations(), 
                getAlign(), 
                getPlaceholder(), 
                getActions(), 
                getHelpTooltip(), 
                getTodayLabel(), 
                getNoneLabel());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test rejects null before the identity check. Subclasses pass it, so a
    // subclass instance can equal a plain DatePickerWidget.
    if(!(obj instanceof DatePickerWidget)) {
      return false;
    }
    if(this == obj) {
      return true;
    }
    
    DatePickerWidget that = (DatePickerWidget)obj;
    return equal(isRequired(), that.isRequired()) 
           && equal(isReadOnly(), that.isReadOnly()) 
           && equal(isDisabled(), that.isDisabled()) 
           && equal(getValue(), that.getValue()) 
           && equal(getValidations(), that.getValidations()) 
           && equal(getAlign(), that.getAlign()) 
           && equal(getPlaceholder(), that.getPlaceholder()) 
           && equal(getActions(), that.getActions()) 
           && equal(getHelpTooltip(), that.getHelpTooltip()) 
           && equal(getTodayLabel(), that.getTodayLabel()) 
           && equal(getNoneLabel(), that.getNoneLabel());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to the shared model factory with this component's provider; the type T is whatever
    // the caller assigns the result to and is not checked here.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    List<ValidationMessage> validations = getValidations();
    // A null or empty validations list counts as valid.
    if(validations == null || validations.isEmpty()) { return true; }
    // Returns false at the first message whose own isValid is false, without checking the rest.
    for(ValidationMessage validationMessage : validations) {
      if(!validationMessage.isValid()) { return false; }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage validationMessage) {
    // Appends to whatever list getValidations returns, with no duplicate check.
    getValidations().add(validationMessage);
  }

  public void addValidationMessage(String message) {
    // Wraps the text in a new ValidationMessage built with this component's provider, then hands
    // it to the overload above.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }
}
