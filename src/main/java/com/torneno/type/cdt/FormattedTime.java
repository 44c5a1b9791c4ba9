/*
 * Binds a time of day paired with a formatting string to an XML element through JAXB, both held as
 * named properties in the inherited store under "value" and "formatting". The value crosses the
 * XML boundary through TimeAdapter and is typed as the schema time type. The formatting string is
 * a required element. Equality and hashing both read the same two getters.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimeAdapter;
import com.torneno.core.expr.portable.cdt.FormattedTimeConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Time;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "formattedTime", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  name = "FormattedTime",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createFormattedTime",
  propOrder = {
    "value",
    "formatting",
  }
)
@GwtCompatible
public class FormattedTime extends GeneratedCdt implements Formattable 
{
  public FormattedTime(TypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public FormattedTime(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public FormattedTime(ExtendedDataTypeProvider datatypeProvider)
  {
    super(datatypeProvider.getTypeByQualifiedName(FormattedTimeConstants.QNAME), datatypeProvider);
  }

  protected FormattedTime(Datatype dt, ExtendedDataTypeProvider datatypeProvider)
  {
    super(dt, datatypeProvider);
  }

  public void setValue(Time value)
  {
    setProperty("value", value);
  }

  // XmlSchemaType marks the element as xs:time, and TimeAdapter converts between java.sql.Time and
  // its XML form during marshalling and unmarshalling.
  @XmlSchemaType(name = "time")
  @XmlJavaTypeAdapter(TimeAdapter.class)
  public Time getValue()
  {
    // The stored object is cast to Time, so a value of any other class under this key throws
    // ClassCastException here.
    return (Time) getProperty("value");
  }

  public void setFormatting(String formatting)
  {
    setProperty("formatting", formatting);
  }

  @XmlElement(required = true)
  public String getFormatting()
  {
    return getStringProperty("formatting");
  }

  @Override
  public int hashCode()
  {
    return hash(getValue(), getFormatting());
  }

  @Override
  public boolean equals(Object obj)
  {
    if(!(obj instanceof FormattedTime))
      return false;
    if(this == obj)
      return true;
    FormattedTime other = (FormattedTime) obj;
    return (equal(getValue(), other.getValue()) && equal(getFormatting(), other.getFormatting()));
  }
  
  @Override
  public <T> T create(IsTypedValue value)
  {
    // Delegates to CdtModelFactory with this instance's datatype provider; the result type T is
    // chosen by the caller's assignment and is not checked here.
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
