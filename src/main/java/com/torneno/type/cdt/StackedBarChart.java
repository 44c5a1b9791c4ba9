/*
 * Models a stacked bar chart component as a typed value that keeps no fields of its own: each
 * getter and setter reads or writes one named property through methods inherited from Component.
 * JAXB marshals the object through those accessor pairs in the element order fixed by propOrder.
 * equals and hashCode are both computed from the same eleven property reads. Series entries are
 * StackedBarChartSeries values, and create passes any typed value to CdtModelFactory together with
 * this chart's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.StackedBarChartConstants;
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
@XmlRootElement(name = "stackedBarChart", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "StackedBarChart", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createStackedBarChart", propOrder = { "label", "instructions", "categories", "series", "xAxisTitle",
    "yAxisTitle", "showLegend", "showDataLabels", "showTooltips", "allowDecimalAxisLabels", "actions" })
@GwtCompatible
public class StackedBarChart extends Component implements HasAllowDecimalsAxisLabels, HasCategories, HasXAndYAxisLabels, MultipleSeriesChart<StackedBarChartSeries>
{
  public StackedBarChart(TypedValue value, ExtendedDataTypeProvider eitp)
  {
    super(value, eitp);
  }
  
  public StackedBarChart(IsTypedValue value, ExtendedDataTypeProvider eitp)
  {
    super(value, eitp);
  }
  
  public StackedBarChart(ExtendedDataTypeProvider eitp)
  {
    // Looks up the chart's datatype by its qualified name in the provider, then delegates to the
    // protected Datatype constructor, so the lookup finishes before the superclass is built.
    this(eitp.getTypeByQualifiedName(StackedBarChartConstants.QNAME), eitp);
  }
  
  protected StackedBarChart(Datatype datatype, ExtendedDataTypeProvider eitp)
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

  public void setInstructions(String instructions)
  {
    this.setProperty("instructions", instructions);
  }

  @Override
  public String getInstructions()
  {
    return this.getStringProperty("instructions");
  }

  public void setCategories(List<String> categories)
  {
    this.setProperty("categories", categories);
  }

  @Override
  @XmlElement(nillable = true)
  public List<String> getCategories()
  {
    return this.getListProperty("categories");
  }

  public void setSeries(List<StackedBarChartSeries> series)
  {
    this.setProperty("series", series);
  }

  @Override
  @XmlElement(nillable = true)
  public List<StackedBarChartSeries> getSeries()
  {
    return this.getListProperty("series");
  }

  // The lowercase x after "set" keeps the bean property name as xAxisTitle, which is the spelling
  // its propOrder entry uses; the y-axis accessors follow the same pattern.
  public void setxAxisTitle(String xAxisTitle)
  {
    this.setProperty("xAxisTitle", xAxisTitle);
  }

  @Override
  public String getxAxisTitle()
  {
    return this.getStringProperty("xAxisTitle");
  }

  public void setyAxisTitle(String yAxisTitle)
  {
    this.setProperty("yAxisTitle", yAxisTitle);
  }

  @Override
  public String getyAxisTitle()
  {
    return this.getStringProperty("yAxisTitle");
  }

  public void setShowLegend(boolean showLegend)
  {
    this.setProperty("showLegend", showLegend);
  }

  @Override
  public boolean isShowLegend()
  {
    // false is handed to getProperty along with the key, and the result is returned as a primitive
    // boolean; the other three flags are read the same way.
    return this.getProperty("showLegend", false);
  }

  public void setShowDataLabels(boolean showDataLabels)
  {
    this.setProperty("showDataLabels", showDataLabels);
  }

  @Override
  public boolean isShowDataLabels()
  {
    return this.getProperty("showDataLabels", false);
  }

  public void setShowTooltips(boolean showTooltips)
  {
    this.setProperty("showTooltips", showTooltips);
  }

  @Override
  public boolean isShowTooltips()
  {
    return this.getProperty("showTooltips", false);
  }

  public void setAllowDecimalAxisLabels(boolean allowDecimalAxisLabels)
  {
    this.setProperty("allowDecimalAxisLabels", allowDecimalAxisLabels);
  }

  @Override
  public boolean isAllowDecimalAxisLabels()
  {
    return this.getProperty("allowDecimalAxisLabels", false);
  }

  public void setActions(List<Object> actions)
  {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions()
  {
    return this.getListProperty("actions");
  }
  
  @Override
  public int hashCode()
  {
    // Hashes exactly the eleven values that equals compares, so equal charts hash alike; a new
    // property has to be added to both methods.
    return hash(getLabel(), getInstructions(), getCategories(), getSeries(), getxAxisTitle(), getyAxisTitle(), isShowLegend(),
                        isShowDataLabels(), isShowTooltips(), isAllowDecimalAxisLabels(), getActions());
  }

  @Override
  public boolean equals(Object o)
  {
    // The type check runs before the identity check, so null and objects of other classes return
    // false at once, while subclass instances can pass.
    if (!(o instanceof StackedBarChart))
    {
      return false;
    }
    if (this == o)
    {
      return true;
    }

    StackedBarChart another = (StackedBarChart) o;
      
    // Equality is by property values read through the getters, not by identity, so two separately
    // built charts with the same label, data, flags and actions are equal.
    return equal(getLabel(), another.getLabel())
      && equal(getInstructions(), another.getInstructions())
      && equal(getCategories(), another.getCategories())
      && equal(getSeries(), another.getSeries())
      && equal(getxAxisTitle(), another.getxAxisTitle())
      && equal(getyAxisTitle(), another.getyAxisTitle())
      && equal(isShowLegend(), another.isShowLegend())
      && equal(isShowDataLabels(), another.isShowDataLabels())
      && equal(isShowTooltips(), another.isShowTooltips())
      && equal(isAllowDecimalAxisLabels(), another.isAllowDecimalAxisLabels())
      && equal(getActions(), another.getActions());
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T create(IsTypedValue typedValue)
  {
    // Because the cast is unchecked, a caller that asks for the wrong T gets a ClassCastException
    // where the result is assigned, not inside this method.
    return (T)CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
