/*
 * Models a date-and-time input component whose value is a java.sql.Timestamp, marshalled as
 * xs:dateTime through TimestampAdapter. It is bound to XML by JAXB property access in propOrder
 * sequence. Unlike the date widgets, it carries label, instructions and accessibilityText and has
 * no align or placeholder. Each accessor maps to one named property through the inherited
 * accessors. equals and hashCode use every property except saveInto, and isValid and both
 * addValidationMessage overloads work on the validations list.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.DateTimeFieldConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB reads and writes through the getter/setter pairs in the propOrder sequence and builds
 * instances with the named ObjectFactory method; each new property needs an entry in propOrder.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dateTimeField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createDateTimeField", name = "DateTimeField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "instructions",
    "required",
    "readOnly",
    "disabled",
    "value",
    "validations",
    "saveInto",
    "actions",
    "accessibilityText"
})
@GwtCompatible
public class DateTimeField extends Component implements DateTimeFieldLike<Timestamp>, HasValidations {
  
  public DateTimeField(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(value, extendedDataTypeProvider);
  }

  public DateTimeField(IsTypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(value, extendedDataTypeProvider);
  }

  // Looks up the datatype by the qualified-name constant, so the provider must know it.
  public DateTimeField(ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(DateTimeFieldConstants.QNAME), extendedDataTypeProvider);
  }

  // Gives subclasses a way to pass their own datatype.
  protected DateTimeField(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setInstructions(String instructions) {
    setProperty("instructions", instructions);
  }

  @Override
  public String getInstructions() {
    return getStringProperty("instructions");
  }

  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // false is the default when no flag is stored; readOnly and disabled below work the same way.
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

  public void setValue(Timestamp value) {
    setProperty("value", value);
  }
  
  @Override
  @XmlSchemaType(name = "dateTime")
  @XmlJavaTypeAdapter(TimestampAdapter.class)
  public Timestamp getValue() {
    // Timestamp is the type parameter given to DateTimeFieldLike. The cast throws
    // ClassCastException if the property holds another type, and an unset value returns null.
    return (Timestamp) getProperty("value");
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

  // Left out of equals and hashCode as OmitFromEquals marks; a null list marshals as an explicit
  // nil element.
  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setAccessibilityText(String accessibilityText) {
    setProperty("accessibilityText", accessibilityText);
  }

  public String getAccessibilityText() {
    return getStringProperty("accessibilityText");
  }

  @Override
  public int hashCode() {
    // Hashes the same nine properties that equals compares, without saveInto; keep the two lists
    // in step.
    return hash(getLabel(), 
                getInstructions(), 
                isRequired(), 
                isReadOnly(), 
                isDisabled(), 
                getValue(), 
                getValidations(), 
                getActions(), 
                getAccessibilityText());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof rejects null and unrelated types and accepts subclasses, then the identity check
    // short-circuits.
    if(!(obj instanceof DateTimeField)) {
      return false;
    }
    if(this == obj) {
      return true;
    }
    
    DateTimeField that = (DateTimeField)obj;
    return equal(getLabel(), that.getLabel()) 
           && equal(getInstructions(), that.getInstructions()) 
           && equal(isRequired(), that.isRequired()) 
           && equal(isReadOnly(), that.isReadOnly()) 
           && equal(isDisabled(), that.isDisabled()) 
           && equal(getValue(), that.getValue()) 
           && equal(getValidations(), that.getValidations()) 
           && equal(getActions(), that.getActions()) 
           && equal(getAccessibilityText(), that.getAccessibilityText());
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates creation to the shared model factory with this field's provider; T is not checked.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    List<ValidationMessage> validations = getValidations();
    // A null or empty validations list means valid.
    if(validations == null || validations.isEmpty()) { return true; }
    // Returns false on the first message that is not valid, skipping the rest.
    for(ValidationMessage validationMessage : validations) {
      if(!validationMessage.isValid()) { return false; }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage validationMessage) {
    // Appends to the list getValidations returns; duplicates are not filtered.
    getValidations().add(validationMessage);
  }

  public void addValidationMessage(String message) {
    // Builds a ValidationMessage tied to this field's provider, sets its text, and passes it to
    // the overload above.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }
}
