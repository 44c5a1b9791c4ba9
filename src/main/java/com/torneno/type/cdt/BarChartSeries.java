/*
 * Wraps one chart series made of a label, a list of numeric data points, a list of links and a
 * color string, all kept as string-keyed properties inherited from GeneratedCdt. BarChart and
 * BarChart2 hold lists of these, so comparing or hashing their series relies on the equals and
 * hashCode here, which use the same four getters. JAXB writes the four properties in propOrder,
 * and create builds another wrapper through CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BarChartSeriesConstants;
import com.torneno.core.expr.portable.cdt.ChartSeries;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLinks;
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
 * <p>Java class for BarChartSeries complex type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "barChartSeries", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "BarChartSeries",
    propOrder = {
        "label",
        "data",
        "links",
        "color"
    },
    factoryClass = ObjectFactory.class,
    factoryMethod= "createBarChartSeries",
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class BarChartSeries
    extends GeneratedCdt
    implements ChartSeries, HasLabel, HasLinks, HasData
{

  public BarChartSeries(TypedValue val, ExtendedDataTypeProvider edtp) {
    super(val, edtp);
  }

  public BarChartSeries(IsTypedValue dv, ExtendedDataTypeProvider edtp) {
    super(dv, edtp);
  }

  public BarChartSeries(ExtendedDataTypeProvider edtp) {
    // Looks up the series datatype by its qualified-name constant, so a series can be built from
    // the provider alone.
    super(edtp.getTypeByQualifiedName(BarChartSeriesConstants.QNAME), edtp);
  }

  protected BarChartSeries(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  public void setLabel(String value) {
    setProperty("label", value);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setData(List<Double> value) {
    setProperty("data", value);
  }

  // nillable = true writes a null data list as an xsi:nil element, so an explicit null differs
  // from an absent element in the XML.
  @XmlElement(nillable = true)
  @Override
  public List<Double> getData() {
    return getListProperty("data");
  }

  // Unlike the other setters, this one overrides an interface method, because HasLinks declares
  // both halves of the links property.
  @Override
  public void setLinks(List<Object> links) {
    setProperty("links", links);
  }

  @XmlElement(nillable = true)
  @Override
  public List<Object> getLinks() {
    return getListProperty("links");
  }

  public void setColor(String value) {
    setProperty("color", value);
  }

  @Override
  public String getColor() {
    return getStringProperty("color");
  }

  @Override
  public int hashCode() {
    // Hashes label, data, links and color, the same four values equals compares.
    return hash(
        getLabel(),
        getData(),
        getLinks(),
        getColor()
    );
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test handles null and foreign types before the cast.
    if (!(other instanceof BarChartSeries)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    final BarChartSeries otherBarChartSeries = (BarChartSeries)other;
    // A series matches only when all four properties match, and the data values are compared in
    // list order.
    return equal(getLabel(), otherBarChartSeries.getLabel())
        && equal(getData(), otherBarChartSeries.getData())
        && equal(getLinks(), otherBarChartSeries.getLinks())
        && equal(getColor(), otherBarChartSeries.getColor());
  }

  /**
   * Accepts another {@link IsTypedValue} and attempts to create an instance of the generated
   * CDT wrapper class from the elements in the other {@link IsTypedValue}.
   * @param <T> The CDT Wrapper class.
   * @param val the value to build the wrapper from.
   * @return The CDT Wrapper class with the properties from {@code val}.
   */
  @Override
  public <T> T create(IsTypedValue val) {
    // Delegates to CdtModelFactory with this series' datatype provider; T is decided by the
    // caller, not checked here.
    return CdtModelFactory.create(val, getDatatypeProvider());
  }
}
