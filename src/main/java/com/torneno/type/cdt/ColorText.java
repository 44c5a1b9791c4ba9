/*
 * Wraps a typed value as colored text: a list of values, a color string and a list of actions.
 * Each is stored by key on the Component base and bound by JAXB in that order. It implements
 * HasColor and Formattable, and equals and hashCode both cover exactly these three properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ColorTextConstants;
import com.torneno.core.expr.portable.cdt.HasColor;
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
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB creates instances through ObjectFactory.createColorText, because there is no no-argument
 * constructor.
 */
@GwtCompatible
@Hidden
@XmlRootElement(name="colorText", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass=ObjectFactory.class, factoryMethod="createColorText", name="ColorText", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"values", "color", "actions"})
@XmlAccessorType(XmlAccessType.PROPERTY)
public class ColorText
  extends Component
  implements HasColor, Formattable
{
  public ColorText(TypedValue typedValue, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(typedValue, dataTypeProvider);
  }
  
  public ColorText(IsTypedValue typedValue, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(typedValue, dataTypeProvider);
  }
  
  // The provider must already know the type registered under ColorTextConstants.QNAME, since the
  // datatype is looked up by that name.
  public ColorText(ExtendedDataTypeProvider dataTypeProvider)
  {
    super(dataTypeProvider.getTypeByQualifiedName(ColorTextConstants.QNAME), dataTypeProvider);
  }
  
  protected ColorText(Datatype datatype, ExtendedDataTypeProvider dataTypeProvider)
  {
    super(datatype, dataTypeProvider);
  }
  
  public void setValues(List<Object> values)
  {
    setProperty("values", values);
  }
  
  @XmlElement(nillable=false)
  public List<Object> getValues()
  {
    return getListProperty("values");
  }
  
  public void setColor(String color)
  {
    setProperty("color", color);
  }
  
  public String getColor()
  {
    // The color is kept as an unparsed string; its format is checked neither on set nor on get.
    return getStringProperty("color");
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
    // Hashes the same three properties that equals compares, in the same order.
    return hash(new Object[] { getValues(), getColor(), getActions() });
  }
  
  public boolean equals(Object obj)
  {
    // A null argument fails instanceof and returns false.
    if (!(obj instanceof ColorText)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ColorText other = (ColorText)obj;
    return (equal(getValues(), other.getValues())) && 
    
      (equal(getColor(), other.getColor())) && 
      (equal(getActions(), other.getActions()));
  }
  
  public <T> T create(IsTypedValue typedValue)
  {
    // Delegates to CdtModelFactory with this object's provider; the cast to T is unchecked.
    return (T)CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
