/*
 * Binds a number paired with a formatting string to an XML element through JAXB. Both fields are
 * named properties in the inherited store rather than Java fields, kept under the keys "value" and
 * "formatting". JAXB reads the getter/setter pairs in the order given by propOrder and builds
 * instances through the named ObjectFactory method. Equality and hashing are computed from the
 * same two getters, so they stay consistent as long as any added property joins both.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FormattedNumberConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "formattedNumber", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  name = "FormattedNumber",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createFormattedNumber",
  propOrder = {
    "value",
    "formatting",
  }
)
@GwtCompatible
public class FormattedNumber extends GeneratedCdt implements Formattable 
{
  public FormattedNumber(TypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public FormattedNumber(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public FormattedNumber(ExtendedDataTypeProvider datatypeProvider)
  {
    // Looks up this type's datatype by its qualified-name constant and hands it to the superclass,
    // so the caller needs only the provider.
    super(datatypeProvider.getTypeByQualifiedName(FormattedNumberConstants.QNAME), datatypeProvider);
  }

  protected FormattedNumber(Datatype dt, ExtendedDataTypeProvider datatypeProvider)
  {
    super(dt, datatypeProvider);
  }

  public void setValue(double value)
  {
    setProperty("value", value);
  }

  public double getValue()
  {
    // 0D is passed as the fallback for an unset value, which lets this getter return a primitive
    // double.
    return getProperty("value", 0D);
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
    if(!(obj instanceof FormattedNumber))
      return false;
    if(this == obj)
      return true;
    FormattedNumber other = (FormattedNumber) obj;
    return (equal(getValue(), other.getValue()) && equal(getFormatting(), other.getFormatting()));
  }
  
  @Override
  public <T> T create(IsTypedValue value)
  {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
