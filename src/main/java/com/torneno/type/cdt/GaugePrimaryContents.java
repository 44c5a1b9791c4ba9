/*
 * Binds the primary contents of a gauge to an XML element through JAXB: a rich-text object plus a
 * tooltip string, stored as named properties in the inherited store under "richText" and
 * "tooltip". It extends GeneratedCdt directly rather than Component and declares no actions
 * property. Both elements are required in the XML, and equality and hashing use the same two
 * getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GaugePrimaryContentsConstants;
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
@XmlRootElement(name = "gaugePrimaryContents", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  name = "GaugePrimaryContents",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createGaugePrimaryContents",
  propOrder = {
    "richText",
    "tooltip",
  }
)
@GwtCompatible
public class GaugePrimaryContents extends GeneratedCdt 
{
  public GaugePrimaryContents(TypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public GaugePrimaryContents(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public GaugePrimaryContents(ExtendedDataTypeProvider datatypeProvider)
  {
    super(datatypeProvider.getTypeByQualifiedName(GaugePrimaryContentsConstants.QNAME), datatypeProvider);
  }

  protected GaugePrimaryContents(Datatype dt, ExtendedDataTypeProvider datatypeProvider)
  {
    super(dt, datatypeProvider);
  }

  // richText is typed as Object, so no type check happens here, and the getter returns whatever
  // object was stored.
  public void setRichText(Object richText)
  {
    setProperty("richText", richText);
  }

  @XmlElement(required = true)
  public Object getRichText()
  {
    return getProperty("richText");
  }

  public void setTooltip(String tooltip)
  {
    setProperty("tooltip", tooltip);
  }

  @XmlElement(required = true)
  public String getTooltip()
  {
    return getStringProperty("tooltip");
  }

  @Override
  public int hashCode()
  {
    // Delegates to the inherited hash helper over the two getters. Because equals compares exactly
    // these two, equal instances hash alike, and any new property needs adding to both methods.
    return hash(getRichText(), getTooltip());
  }

  @Override
  public boolean equals(Object obj)
  {
    if(!(obj instanceof GaugePrimaryContents))
      return false;
    if(this == obj)
      return true;
    GaugePrimaryContents other = (GaugePrimaryContents) obj;
    return (equal(getRichText(), other.getRichText()) && equal(getTooltip(), other.getTooltip()));
  }
  
  @Override
  public <T> T create(IsTypedValue value)
  {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
