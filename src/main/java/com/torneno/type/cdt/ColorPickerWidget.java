/*
 * Wraps a typed value as a color-picker input holding a color string, disabled and required flags,
 * validation messages, save targets and actions. Each value is stored by key on the Component
 * base. Validation works in two steps: messages are appended through addValidationMessage, and
 * isValid then scans them, failing on the first invalid one. Equality and hashing cover every
 * property except saveInto, which is marked @OmitFromEquals, so pickers that differ only in where
 * they save still compare equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ColorPickerWidgetConstants;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB instantiates this class through ObjectFactory.createColorPickerWidget, as no no-argument
 * constructor exists.
 */
@GwtCompatible
@Hidden
@XmlRootElement(name="colorPickerWidget", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createColorPickerWidget", name="ColorPickerWidget", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"value", "disabled", "required", "validations", "saveInto", "actions"})
@XmlAccessorType(XmlAccessType.PROPERTY)
public class ColorPickerWidget
  extends Component
  implements HasDisabled, HasRequired, HasValidations, HasValue
{
  public ColorPickerWidget(TypedValue typedValue, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(typedValue, dataTypeProvider);
  }
  
  public ColorPickerWidget(IsTypedValue typedValue, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(typedValue, dataTypeProvider);
  }
  
  public ColorPickerWidget(ExtendedDataTypeProvider dataTypeProvider)
  {
    super(dataTypeProvider.getTypeByQualifiedName(ColorPickerWidgetConstants.QNAME), dataTypeProvider);
  }
  
  protected ColorPickerWidget(Datatype datatype, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(datatype, dataTypeProvider);
  }
  
  public void setValue(String value)
  {
    setProperty("value", value);
  }
  
  public String getValue()
  {
    return getStringProperty("value");
  }
  
  public void setDisabled(boolean disabled)
  {
    setProperty("disabled", disabled);
  }
  
  public boolean isDisabled()
  {
    // An unset flag reads as false through the default argument, so a fresh picker is enabled.
    return getProperty("disabled", Boolean.valueOf(false)).booleanValue();
  }
  
  public void setRequired(boolean required)
  {
    setProperty("required", required);
  }
  
  public boolean isRequired()
  {
    // Defaults to false when never set, so the picker is optional until setRequired(true) is
    // called.
    return getProperty("required", Boolean.valueOf(false)).booleanValue();
  }
  
  public void setValidations(List<ValidationMessage> validations)
  {
    setProperty("validations", validations);
  }
  
  @XmlElement(nillable=false)
  public List<ValidationMessage> getValidations()
  {
    return getListProperty("validations");
  }
  
  public void setSaveInto(List<String> saveInto)
  {
    setProperty("saveInto", saveInto);
  }
  
  @OmitFromEquals
  @XmlElement(nillable=true)
  @XmlSchemaType(name="Save", namespace="http://www.talsatra.com/ae/types/2009")
  public List<String> getSaveInto()
  {
    return getListProperty("saveInto");
  }
  
  public void setActions(List<Object> actions)
  {
    setProperty("actions", actions);
  }
  
  @XmlElement(nillable=false)
  public List<Object> getActions()
  {
    return getListProperty("actions");
  }
  
  public int hashCode()
  {
    // saveInto is left out here to match equals; including it would let equal pickers hash
    // differently.
    return hash(new Object[] { getValue(), Boolean.valueOf(isDisabled()), Boolean.valueOf(isRequired()), getValidations(), getActions() });
  }
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof ColorPickerWidget)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ColorPickerWidget other = (ColorPickerWidget)obj;
    return (equal(getValue(), other.getValue())) && 
    
      (equal(Boolean.valueOf(isDisabled()), Boolean.valueOf(other.isDisabled()))) && 
      (equal(Boolean.valueOf(isRequired()), Boolean.valueOf(other.isRequired()))) && 
      (equal(getValidations(), other.getValidations())) && 
      
      
      (equal(getActions(), other.getActions()));
  }
  
  public <T> T create(IsTypedValue typedValue)
  {
    return (T)CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
  
  // A null or empty list counts as valid; otherwise the loop returns false at the first message
  // whose isValid is false, e.g. messages [valid, invalid, valid] stop at the second.
  public boolean isValid()
  {
    List<ValidationMessage> validations = getValidations();
    if ((validations != null) && (!validations.isEmpty()))
    {
      Iterator<ValidationMessage> iterator = validations.iterator();
      while (iterator.hasNext())
      {
        ValidationMessage validationMessage = iterator.next();
        if (!validationMessage.isValid()) {
          return false;
        }
      }
    }
    return true;
  }
  
  public void addValidationMessage(ValidationMessage validationMessage)
  {
    // Appends to the list that getValidations returns instead of replacing the property through
    // setValidations.
    getValidations().add(validationMessage);
  }
  
  public void addValidationMessage(String message)
  {
    // Builds the message with this widget's provider, sets its text, then adds it through the
    // other overload.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }
}
