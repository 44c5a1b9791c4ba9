/*
 * Wraps a typed value as a column chart with thirteen serialized properties: axis titles and
 * bounds, categories, series, four display flags, stacking, actions and reference lines. Each
 * setter writes one key of the inherited property store, and the matching getter reads that key
 * back. It uses the same series element type as ColumnChart but carries no label, instruction or
 * accessibility text. The stacking enum is kept as its constant name, and the flags fall back to
 * false. hashCode and equals share one list of thirteen getters in propOrder order, and create
 * hands a typed value to CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ColumnChart2Constants;
import com.torneno.core.expr.portable.cdt.Stacking;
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
 * The propOrder list puts yAxisMax before yAxisMin in the written XML, and JAXB builds instances
 * through ObjectFactory.createColumnChart2.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "ColumnChart2", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "xAxisTitle",
    "yAxisTitle",
    "yAxisMax",
    "yAxisMin",
    "categories",
    "series",
    "allowDecimalAxisLabels",
    "showLegend",
    "showDataLabels",
    "showTooltips",
    "stacking",
    "actions",
    "referenceLines"
}, factoryClass = ObjectFactory.class, factoryMethod="createColumnChart2")
@XmlRootElement(name = "columnChart2", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class ColumnChart2 extends Component implements HasAllowDecimalsAxisLabels, HasCategories, HasStacking, HasXAndYAxisLabels, HasYAxisMaxMin   {
  public ColumnChart2(TypedValue tv, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public ColumnChart2(IsTypedValue itv, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(itv, extendedDataTypeProvider);
  }

  // Looks up this chart's datatype by its qualified-name constant, which the provider must already
  // hold.
  public ColumnChart2(ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(ColumnChart2Constants.QNAME), extendedDataTypeProvider
        );
  }

  // Lets a subclass provide its own datatype in place of the looked-up one.
  protected ColumnChart2(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider
        );
  }

  public void setxAxisTitle(String xAxisTitle) {
    setProperty("xAxisTitle", xAxisTitle);
  }

  @Override
  public String getxAxisTitle() {
    return (String) getStringProperty("xAxisTitle");
  }

  public void setyAxisTitle(String yAxisTitle) {
    setProperty("yAxisTitle", yAxisTitle);
  }

  @Override
  public String getyAxisTitle() {
    return (String) getStringProperty("yAxisTitle");
  }

  public void setyAxisMax(Double yAxisMax) {
    setProperty("yAxisMax", yAxisMax);
  }

  @Override
  public Double getyAxisMax() {
    // Cast with no fallback, so an unset bound reads as null rather than zero.
    return (Double) getProperty("yAxisMax");
  }

  public void setyAxisMin(Double yAxisMin) {
    setProperty("yAxisMin", yAxisMin);
  }

  @Override
  public Double getyAxisMin() {
    return (Double) getProperty("yAxisMin");
  }

  public void setCategories(List<String> categories) {
    setProperty("categories", categories);
  }

  @Override
  @XmlElement(nillable=true)
  public List<String> getCategories() {
    // Unchecked cast: element types are not checked, so a wrong entry fails only when it is read
    // as a String.
    return (List<String>) getListProperty("categories");
  }

  public void setSeries(List<ColumnChartSeries> series) {
    setProperty("series", series);
  }

  @XmlElement(nillable=true)
  public List<ColumnChartSeries> getSeries() {
    // Same unchecked cast as getCategories, here to ColumnChartSeries elements.
    return (List<ColumnChartSeries>) getListProperty("series");
  }

  public void setAllowDecimalAxisLabels(boolean allowDecimalAxisLabels) {
    setProperty("allowDecimalAxisLabels", allowDecimalAxisLabels);
  }

  @Override
  public boolean isAllowDecimalAxisLabels() {
    // False is passed as the fallback so the unboxing on an unset flag cannot throw
    // NullPointerException.
    return ((Boolean) getProperty("allowDecimalAxisLabels", Boolean.valueOf(false))).booleanValue();
  }

  public void setShowLegend(boolean showLegend) {
    setProperty("showLegend", showLegend);
  }

  public boolean isShowLegend() {
    return ((Boolean) getProperty("showLegend", Boolean.valueOf(false))).booleanValue();
  }

  public void setShowDataLabels(boolean showDataLabels) {
    setProperty("showDataLabels", showDataLabels);
  }

  public boolean isShowDataLabels() {
    return ((Boolean) getProperty("showDataLabels", Boolean.valueOf(false))).booleanValue();
  }

  public void setShowTooltips(boolean showTooltips) {
    setProperty("showTooltips", showTooltips);
  }

  public boolean isShowTooltips() {
    return ((Boolean) getProperty("showTooltips", Boolean.valueOf(false))).booleanValue();
  }

  public void setStacking(Stacking stacking) {
    // Stores the enum's name so getStacking can parse it back; null stores null.
    setProperty("stacking", stacking!=null?stacking.name():null);
  }

  @Override
  public Stacking getStacking() {
    String value = getStringProperty("stacking");
    // An empty or null value reads back as null; any other string must exactly match a Stacking
    // constant name, or valueOf throws IllegalArgumentException.
    return isNullOrEmpty(value) ? null : Stacking.valueOf(value  );
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable=false)
  public List<Object> getActions() {
    // The cast is unchecked, so callers get whatever list object the store holds under this key.
    return (List<Object>) getListProperty("actions");
  }

  public void setReferenceLines(List<ReferenceLine> referenceLines) {
    setProperty("referenceLines", referenceLines);
  }

  @XmlElement(nillable=false)
  public List<ReferenceLine> getReferenceLines() {
    return (List<ReferenceLine>) getListProperty("referenceLines");
  }

  // Hashes the same thirteen values equals compares, so charts that are equal hash alike; a
  // property added to one method must also be added to the other.
  public int hashCode() {
    return hash( getxAxisTitle(),
        getyAxisTitle(),
        getyAxisMax(),
        getyAxisMin(),
        getCategories(),
        getSeries(),
        isAllowDecimalAxisLabels(),
        isShowLegend(),
        isShowDataLabels(),
        isShowTooltips(),
        getStacking(),
        getActions(),
        getReferenceLines());
  }

  public boolean equals(Object obj) {
    // The instanceof test also returns false for null and lets subclass instances through.
    if (!(obj instanceof ColumnChart2)) {
      return false;
    }
    if (this == obj) {
      return true;
    }

    ColumnChart2 other = (ColumnChart2) obj;
    // The flags are boxed with Boolean.valueOf before equal; because getters supply defaults, an
    // unset showLegend matches one set to false.
    return
       equal(getxAxisTitle(), other.getxAxisTitle()) && equal(getyAxisTitle(), other.getyAxisTitle()) && equal(getyAxisMax(), other.getyAxisMax()) && equal(getyAxisMin(), other.getyAxisMin()) && equal(getCategories(), other.getCategories()) && equal(getSeries(), other.getSeries()) && equal(Boolean.valueOf(isAllowDecimalAxisLabels()), Boolean.valueOf(other.isAllowDecimalAxisLabels())) && equal(Boolean.valueOf(isShowLegend()), Boolean.valueOf(other.isShowLegend())) && equal(Boolean.valueOf(isShowDataLabels()), Boolean.valueOf(other.isShowDataLabels())) && equal(Boolean.valueOf(isShowTooltips()), Boolean.valueOf(other.isShowTooltips())) && equal(getStacking(), other.getStacking()) && equal(getActions(), other.getActions()) && equal(getReferenceLines(), other.getReferenceLines())
      
       ;
  }

 
  @Override
  public <T> T create(IsTypedValue itv) {
    // Delegates to CdtModelFactory with this chart's datatype provider, with T inferred from the
    // caller's target type.
    return CdtModelFactory.create(itv, getDatatypeProvider());
  }

}
