/*
 * Models one series of a stacked bar chart as a typed value holding a label, a list of numeric
 * data points, links and a color, each stored as a named property through methods inherited from
 * GeneratedCdt. JAXB marshals the accessor pairs in propOrder order, and equals and hashCode both
 * read all four properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ChartSeries;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLinks;
import com.torneno.core.expr.portable.cdt.StackedBarChartSeriesConstants;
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
@XmlRootElement(name = "stackedBarChartSeries", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "StackedBarChartSeries", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createStackedBarChartSeries", propOrder = {"label", "data", "links", "color"})
@GwtCompatible
public class StackedBarChartSeries extends GeneratedCdt implements ChartSeries, HasLabel, HasLinks, HasData
{
  public StackedBarChartSeries(TypedValue value, ExtendedDataTypeProvider eitp)
  {
    super(value, eitp);
  }
  
  public StackedBarChartSeries(IsTypedValue value, ExtendedDataTypeProvider eitp)
  {
    super(value, eitp);
  }
  
  public StackedBarChartSeries(ExtendedDataTypeProvider eitp)
  {
    // Resolves the series datatype by qualified name before delegating to the protected Datatype
    // constructor.
    this(eitp.getTypeByQualifiedName(StackedBarChartSeriesConstants.QNAME), eitp);
  }
  
  protected StackedBarChartSeries(Datatype datatype, ExtendedDataTypeProvider eitp)
  {
    super(datatype, eitp);
  }

  public void setLabel(String label)
  {
    this.setProperty("label", label);
  }

  @Override
  public String getLabel()
  {
    return this.getStringProperty("label");
  }

  public void setData(List<Double> data)
  {
    this.setProperty("data", data);
  }

  @Override
  @XmlElement(nillable = true)
  public List<Double> getData()
  {
    return this.getListProperty("data");
  }

  @Override
  public void setLinks(List<Object> links)
  {
    // Marked @Override, so a supertype declares this setter; the label, data and color setters are
    // declared only in this class.
    this.setProperty("links", links);
  }

  @Override
  @XmlElement(nillable = true)
  public List<Object> getLinks()
  {
    return this.getListProperty("links");
  }

  public void setColor(String color)
  {
    this.setProperty("color", color);
  }

  @Override
  public String getColor()
  {
    return this.getStringProperty("color");
  }
  
  @Override
  public int hashCode()
  {
    // Hashes the same four values that equals compares, keeping the hashes of equal series
    // identical.
    return hash(getLabel(), getData(), getLinks(), getColor());
  }

  @Override
  public boolean equals(Object o)
  {
    // Null and objects of other types fail this check and return false before the identity test.
    if (!(o instanceof StackedBarChartSeries))
    {
      return false;
    }
    if (this == o)
    {
      return true;
    }

    StackedBarChartSeries another = (StackedBarChartSeries) o;
      
    // Two series are equal when label, data, links and color all match, regardless of whether they
    // are the same object.
    return equal(getLabel(), another.getLabel())
      && equal(getData(), another.getData())
      && equal(getLinks(), another.getLinks())
      && equal(getColor(), another.getColor());
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T create(IsTypedValue typedValue)
  {
    // The unchecked cast leaves type checking to the caller's assignment.
    return (T)CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
