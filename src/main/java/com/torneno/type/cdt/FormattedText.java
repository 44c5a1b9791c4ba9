/*
 * Binds formatted text to an XML element through JAXB: a list of value items plus an optional list
 * of actions, both stored as named properties in the inherited component store. Each setter
 * replaces the whole list under "values" or "actions", and each getter reads it back through
 * getListProperty. JAXB visits them in propOrder, values first. Equality and the hash code both
 * derive from the same two lists, so they stay in step.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FormattedTextConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "formattedText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  name = "FormattedText",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createFormattedText",
  propOrder = {
    "values",
    "actions",
  }
)
@GwtCompatible
public class FormattedText extends Component implements Formattable 
{
  public FormattedText(TypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public FormattedText(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public FormattedText(ExtendedDataTypeProvider datatypeProvider)
  {
    super(datatypeProvider.getTypeByQualifiedName(FormattedTextConstants.QNAME), datatypeProvider);
  }

  protected FormattedText(Datatype dt, ExtendedDataTypeProvider datatypeProvider)
  {
    super(dt, datatypeProvider);
  }

  public void setValues(List<Object> values)
  {
    setProperty("values", values);
  }

  // values must appear in the XML because it is required, and it cannot be written as a nil
  // element; actions below is optional and also not nillable.
  @XmlElement(nillable = false, required = true)
  public List<Object> getValues()
  {
    return getListProperty("values");
  }

  public void setActions(List<Object> actions)
  {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions()
  {
    return getListProperty("actions");
  }

  @Override
  public int hashCode()
  {
    return hash(getValues(), getActions());
  }

  @Override
  public boolean equals(Object obj)
  {
    // A null argument fails instanceof, so equals(null) returns false before the cast is reached;
    // the identity check comes second.
    if(!(obj instanceof FormattedText))
      return false;
    if(this == obj)
      return true;
    FormattedText other = (FormattedText) obj;
    return (equal(getValues(), other.getValues()) && equal(getActions(), other.getActions()));
  }
  
  @Override
  public <T> T create(IsTypedValue value)
  {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
