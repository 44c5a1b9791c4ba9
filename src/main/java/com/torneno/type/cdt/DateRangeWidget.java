/*
 * Models a date-range input component as a JAXB-bound typed value. It has the date picker's
 * properties plus datePlaceholder and inlineLabel, fourteen in all, ordered for XML by propOrder.
 * Each accessor reads or writes one named property through the inherited accessors, and the value
 * itself is untyped. Constructors wrap an existing typed value or resolve this type's datatype by
 * qualified name. equals and hashCode cover thirteen properties, all but saveInto, and the
 * validation helpers read and extend the list from getValidations.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.DateRangeWidgetConstants;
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
 * JAXB binds through the getter/setter pairs and creates instances with the named ObjectFactory
 * method. Any property added to the class must also be listed in propOrder, which sets its element
 * position.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dateRangeWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createDateRangeWidget", name = "DateRangeWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "required",
    "readOnly",
    "disabled",
    "value",
    "validations",
    "saveInto",
    "align",
    "placeholder",
    "datePlaceholder",
    "inlineLabel",
    "actions",
    "helpTooltip",
    "todayLabel",
    "noneLabel"
})
@GwtCompatible
public class DateRangeWidget extends Component implements HasDisabled, HasReadOnly, HasRequired, HasPlaceholder, HasValidations {
  
  public DateRangeWidget(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(value, extendedDataTypeProvider);
  }

  public DateRangeWidget(IsTypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(value, extendedDataTypeProvider);
  }

  // The datatype comes from the provider by the qualified-name constant, so that name must be
  // registered there.
  public DateRangeWidget(ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(DateRangeWidgetConstants.QNAME), extendedDataTypeProvider);
  }

  // Subclasses can pass their own datatype here instead of the one looked up by name.
  protected DateRangeWidget(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // Uses false as the default, so an unset flag reads as false; readOnly and disabled follow the
    // same pattern.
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

  // Accepts any object. The range's shape is not checked here, so the caller decides what is
  // stored.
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

  // Skipped by equals and hashCode, as OmitFromEquals marks. nillable writes a null list as an
  // explicit nil element.
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setAlign(ComponentAlign align) {
    // Keeps the enum's name string, so ComponentAlign.END would be stored as "END"; null stores
    // null.
    setProperty("align", align != null ? align.name() : null);
  }

  @XmlElement(defaultValue = "START")
  public ComponentAlign getAlign() {
    // Falls back to "START", the same default the XML declares. A null or empty string maps to
    // null instead of calling valueOf, which throws IllegalArgumentException for "" and for any
    // string that is not a constant name.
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

  // Stored and compared separately from placeholder, so the two can differ.
  public void setDatePlaceholder(String datePlaceholder) {
    setProperty("datePlaceholder", datePlaceholder);
  }

  public String getDatePlaceholder() {
    return getStringProperty("datePlaceholder");
  }

  public void setInlineLabel(String inlineLabel) {
    setProperty("inlineLabel", inlineLabel);
  }

  // nillable lets a null label be marshalled as an explicit nil element rather than being left
  // out.
  @XmlElement(nillable = true)
  public String getInlineLabel() {
    return getStringProperty("inlineLabel");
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
    // Lists the same thirteen properties as equals, leaving out saveInto, so equal widgets hash
    // alike. Change both methods together.
    return hash(isRequired(), 
                isReadOnly(), 
                isDisabled(), 
                getValue(), 
                getValidations(), 
                getAlign(), 
                getPlaceholder(), 
                getDatePlaceholder(), 
                getInlineLabel(), 
                getActions(), 
                getHelpTooltip(), 
                getTodayLabel(), 
                getNoneLabel());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof check turns away null and other types first. A subclass instance passes and
    // can compare equal.
    if(!(obj instanceof DateRangeWidget)) {
      return false;
    }
    if(this == obj) {
      return true;
    }
    
    DateRangeWidget that = (DateRangeWidget)obj;
    return equal(isRequired(), that.isRequired()) 
           && equal(isReadOnly(), that.isReadOnly()) 
           && equal(isDisabled(), that.isDisabled()) 
           && equal(getValue(), that.getValue()) 
           && equal(getValidations(), that.getValidations()) 
           && equal(getAlign(), that.getAlign()) 
           && equal(getPlaceholder(), that.getPlaceholder()) 
           && equal(getDatePlaceholder(), that.getDatePlaceholder()) 
           && equal(getInlineLabel(), that.getInlineLabel()) 
           && equal(getActions(), that.getActions()) 
           && equal(getHelpTooltip(), that.getHelpTooltip()) 
           && equal(getTodayLabel(), that.getTodayLabel()) 
           && equal(getNoneLabel(), that.getNoneLabel());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Creates via the shared model factory with this component's provider; the result type T is
    // unchecked.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    List<ValidationMessage> validations = getValidations();
    // No validations, whether the list is null or empty, means valid.
    if(validations == null || validations.isEmpty()) { return true; }
    // Fails as soon as one message reports invalid; later messages are not inspected.
    for(ValidationMessage validationMessage : validations) {
      if(!validationMessage.isValid()) { return false; }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage validationMessage) {
    // Adds to the list from getValidations without checking for duplicates.
    getValidations().add(validationMessage);
  }

  public void addValidationMessage(String message) {
    // Builds a ValidationMessage with this component's provider and the given text, then delegates
    // to the overload above.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }
}
