/*
 * Binds a gauge component to an XML element through JAXB: primary and secondary text, a
 * percentage, a color, a size, an alignment, actions and a tooltip. Each is kept as a named
 * property in the inherited component store. Enum fields are stored as constant names and
 * converted back on read, the percentage is a boxed Double, and the color getter satisfies
 * HasColor. JAXB writes the elements in propOrder, and equality and hashing compare all eight
 * getters in that same order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.GaugeSize;
import com.torneno.core.expr.portable.cdt.GaugeWidgetConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "gaugeWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  name = "GaugeWidget",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createGaugeWidget",
  propOrder = {
    "primaryText",
    "secondaryText",
    "percentage",
    "color",
    "size",
    "align",
    "actions",
    "tooltip",
  }
)
@GwtCompatible
public class GaugeWidget extends Component implements HasColor 
{
  public GaugeWidget(TypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public GaugeWidget(IsTypedValue value, ExtendedDataTypeProvider datatypeProvider)
  {
    super(value, datatypeProvider);
  }

  public GaugeWidget(ExtendedDataTypeProvider datatypeProvider)
  {
    super(datatypeProvider.getTypeByQualifiedName(GaugeWidgetConstants.QNAME), datatypeProvider);
  }

  protected GaugeWidget(Datatype dt, ExtendedDataTypeProvider datatypeProvider)
  {
    super(dt, datatypeProvider);
  }

  public void setPrimaryText(Object primaryText)
  {
    setProperty("primaryText", primaryText);
  }

  // nillable lets an unset primary text be written as an explicit nil element instead of being
  // dropped; secondaryText below does the same.
  @XmlElement(nillable = true)
  public Object getPrimaryText()
  {
    return getProperty("primaryText");
  }

  public void setSecondaryText(Object secondaryText)
  {
    setProperty("secondaryText", secondaryText);
  }

  @XmlElement(nillable = true)
  public Object getSecondaryText()
  {
    return getProperty("secondaryText");
  }

  public void setPercentage(Double percentage)
  {
    // The boxed Double accepts null, and no range check is made here.
    setProperty("percentage", percentage);
  }

  public Double getPercentage()
  {
    // Casts the stored object, so a non-Double value under this key throws ClassCastException,
    // while null passes through.
    return (Double) getProperty("percentage");
  }

  public void setColor(String color)
  {
    setProperty("color", color);
  }

  @Override
  public String getColor()
  {
    return getStringProperty("color");
  }

  public void setSize(GaugeSize size)
  {
    setProperty("size", size != null ? size.name() : null);
  }

  public GaugeSize getSize()
  {
    // With no fallback string, a null or empty stored size yields null; a name matching no
    // GaugeSize constant makes valueOf throw IllegalArgumentException.
    String value = getStringProperty("size");
    return isNullOrEmpty(value) ? null : GaugeSize.valueOf(value);
  }

  public void setAlign(ComponentAlign align)
  {
    setProperty("align", align != null ? align.name() : null);
  }

  @XmlElement(defaultValue = "START")
  public ComponentAlign getAlign()
  {
    // START.name() is the fallback string and matches the XmlElement defaultValue; a stored empty
    // string still yields null.
    String value = getStringProperty("align", ComponentAlign.START.name());
    return isNullOrEmpty(value) ? null : ComponentAlign.valueOf(value);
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

  public void setTooltip(String tooltip)
  {
    setProperty("tooltip", tooltip);
  }

  public String getTooltip()
  {
    return getStringProperty("tooltip");
  }

  @Override
  public int hashCode()
  {
    // The argument order mirrors equals and propOrder. Since the enum getters convert strings on
    // each call, an invalid stored size or align name makes hashing throw.
    return hash(getPrimaryText(), getSecondaryText(), getPercentage(), getColor(), getSize(), getAlign(), getActions(), getTooltip());
  }

  @Override
  public boolean equals(Object obj)
  {
    if(!(obj instanceof GaugeWidget))
      return false;
    if(this == obj)
      return true;
    GaugeWidget other = (GaugeWidget) obj;
    return (equal(getPrimaryText(), other.getPrimaryText()) && equal(getSecondaryText(), other.getSecondaryText()) && equal(getPercentage(), other.getPercentage()) && equal(getColor(), other.getColor()) && equal(getSize(), other.getSize()) && equal(getAlign(), other.getAlign()) && equal(getActions(), other.getActions()) && equal(getTooltip(), other.getTooltip()));
  }
  
  @Override
  public <T> T create(IsTypedValue value)
  {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }
}
