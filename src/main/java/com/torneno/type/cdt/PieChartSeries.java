/*
 * Holds one pie-chart slice, made of a label, a Double data value, an untyped link and a color, as
 * a typed value whose properties live in the GeneratedCdt base and are reached through
 * string-keyed setProperty and getter calls. JAXB binds it through its getter and setter pairs,
 * writes elements in the propOrder sequence and builds instances through
 * ObjectFactory.createPieChartSeries, since the class has no no-argument constructor. equals and
 * hashCode read the same four getters, so two equal series also hash alike.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ChartSeries;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.PieChartSeriesConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden @XmlAccessorType(value = XmlAccessType.PROPERTY) @XmlRootElement(name="pieChartSeries", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="PieChartSeries", factoryClass=com.torneno.type.cdt.ObjectFactory.class, factoryMethod="createPieChartSeries", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"label", "data", "link", "color"})
@GwtCompatible
public class PieChartSeries extends GeneratedCdt implements ChartSeries, HasLink 
{

  public PieChartSeries (TypedValue tv, ExtendedDataTypeProvider qdtp) { 
    super(tv, qdtp);
  }

  public PieChartSeries (IsTypedValue proxy, ExtendedDataTypeProvider qdtp) { 
    super(proxy, qdtp);
  }

  public PieChartSeries (ExtendedDataTypeProvider qdtp) { 
    // Looks up the datatype by PieChartSeriesConstants.QNAME through the provider and hands it to
    // the base, so a caller needs only the provider to start an empty series.
    super(qdtp.getTypeByQualifiedName(PieChartSeriesConstants.QNAME), qdtp);
  }

  protected PieChartSeries (Datatype qDatatype, ExtendedDataTypeProvider qdtp) { 
    super(qDatatype, qdtp);
  }

  public void setLabel(java.lang.String label) {
    setProperty("label", label);
  }

  @Override
  public java.lang.String getLabel() {
    return getStringProperty("label");
  }

  public void setData(java.lang.Double data) {
    setProperty("data", data);
  }

  public java.lang.Double getData() {
    // Plain cast of the stored value rather than a typed getter; a null stored value comes back as
    // null.
    return (java.lang.Double) getProperty("data");
  }

  public void setLink(java.lang.Object link) {
    setProperty("link", link);
  }

  @Override
  public java.lang.Object getLink() {
    // Typed as Object, so callers must check the link's runtime type themselves.
    return getProperty("link");
  }

  public void setColor(java.lang.String color) {
    setProperty("color", color);
  }

  @Override
  public java.lang.String getColor() {
    return getStringProperty("color");
  }

  @Override
  public int hashCode() {
    return hash(getLabel(), getData(), getLink(), getColor());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof rejects null, so equals(null) returns false without reading any property;
    // subclass instances still pass and are compared on these four properties.
    if (obj instanceof PieChartSeries) {
      PieChartSeries other = (PieChartSeries) obj;
      if (this == other) {
        return true;
      }
      return equal(this.getLabel(), other.getLabel()) && equal(this.getData(), other.getData()) && equal(this.getLink(), other.getLink()) && equal(this.getColor(), other.getColor());
    } 
    return false;
  }

  @Override
  public <T> T create(IsTypedValue prototype) {
    return CdtModelFactory.create(prototype, getDatatypeProvider());
  }

}
