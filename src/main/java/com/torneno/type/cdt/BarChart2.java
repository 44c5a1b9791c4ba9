/*
 * Wraps a reduced bar chart value that holds axis titles and bounds, categories, series, display
 * flags, stacking, actions and reference lines, but not the label, instructions, help tooltip,
 * label position or accessibility text that BarChart carries. The values live in inherited
 * string-keyed properties, and stacking is stored as its constant name and decoded on read. It
 * reuses BarChartSeries for its series but does not implement MultipleSeriesChart, which is why
 * getSeries and several flag getters have no @Override here. equals and hashCode cover the same
 * thirteen getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BarChart2Constants;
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
 * <p>Java class for BarChart2 complex type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "barChart2", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "BarChart2",
    propOrder = {
        "xAxisTitle",
        "yAxisTitle",
        "yAxisMin",
        "yAxisMax",
        "categories",
        "series",
        "allowDecimalAxisLabels",
        "showLegend",
        "showDataLabels",
        "showTooltips",
        "stacking",
        "actions",
        "referenceLines"
    },
    factoryClass = ObjectFactory.class,
    factoryMethod= "createBarChart2",
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class BarChart2
    extends Component
    implements HasAllowDecimalsAxisLabels, HasCategories, HasStacking, HasXAndYAxisLabels, HasYAxisMaxMin
{

  public BarChart2(TypedValue val, ExtendedDataTypeProvider edtp) {
    super(val, edtp);
  }

  public BarChart2(IsTypedValue dv, ExtendedDataTypeProvider edtp) {
    super(dv, edtp);
  }

  // Resolves the datatype registered under BarChart2Constants.QNAME, which is separate from the
  // one BarChart uses.
  public BarChart2(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(BarChart2Constants.QNAME), edtp);
  }

  protected BarChart2(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  public void setxAxisTitle(String value) {
    setProperty("xAxisTitle", value);
  }

  @Override
  public String getxAxisTitle() {
    return getStringProperty("xAxisTitle");
  }

  public void setyAxisTitle(String value) {
    setProperty("yAxisTitle", value);
  }

  @Override
  public String getyAxisTitle() {
    return getStringProperty("yAxisTitle");
  }

  // Takes a boxed Double, so null stays possible as a value meaning the minimum is unset.
  public void setyAxisMin(Double value) {
    setProperty("yAxisMin", value);
  }

  @Override
  public Double getyAxisMin() {
    return getProperty("yAxisMin");
  }

  public void setyAxisMax(Double value) {
    setProperty("yAxisMax", value);
  }

  @Override
  public Double getyAxisMax() {
    return getProperty("yAxisMax");
  }

  public void setCategories(List<String> value) {
    setProperty("categories", value);
  }

  // nillable = true writes a null category list as an xsi:nil element instead of leaving the
  // element out.
  @XmlElement(nillable = true)
  @Override
  public List<String> getCategories() {
    return getListProperty("categories");
  }

  public void setSeries(List<BarChartSeries> value) {
    setProperty("series", value);
  }

  // There is no @Override because BarChart2 does not implement MultipleSeriesChart, although the
  // element type is the same BarChartSeries that BarChart uses.
  @XmlElement(nillable = true)
  public List<BarChartSeries> getSeries() {
    return getListProperty("series");
  }

  public void setAllowDecimalAxisLabels(boolean value) {
    setProperty("allowDecimalAxisLabels", value);
  }

  @Override
  public boolean isAllowDecimalAxisLabels() {
    // false is the fallback for a flag that was never set, which keeps the primitive return type
    // well defined.
    return getProperty("allowDecimalAxisLabels", false);
  }

  public void setShowLegend(boolean value) {
    setProperty("showLegend", value);
  }

  public boolean isShowLegend() {
    return getProperty("showLegend", false);
  }

  public void setShowDataLabels(boolean value) {
    setProperty("showDataLabels", value);
  }

  public boolean isShowDataLabels() {
    return getProperty("showDataLabels", false);
  }

  public void setShowTooltips(boolean value) {
    setProperty("showTooltips", value);
  }

  public boolean isShowTooltips() {
    return getProperty("showTooltips", false);
  }

  public void setStacking(Stacking value) {
    // Stores the constant name, or null, in the same format BarChart uses for stacking.
    setProperty("stacking", value != null ? value.name() : null);
  }

  @Override
  public Stacking getStacking() {
    String stacking = getStringProperty("stacking");
    // This is the inverse of BarChart's check with the same result: only non-empty text reaches
    // valueOf, and text that names no Stacking constant throws IllegalArgumentException.
    if (!isNullOrEmpty(stacking)) {
      return Stacking.valueOf(stacking);
    }
    return null;
  }

  public void setActions(List<Object> value) {
    setProperty("actions",value);
  }

  // nillable = false means a null actions list is left out of the XML output.
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setReferenceLines(List<ReferenceLine> value) {
    setProperty("referenceLines", value);
  }

  @XmlElement(nillable = false)
  public List<ReferenceLine> getReferenceLines() {
    return getListProperty("referenceLines");
  }

  @Override
  public int hashCode() {
    // Covers exactly the thirteen getters that equals compares, so equal instances produce equal
    // hashes; both lists have to change together.
    return hash(
        getxAxisTitle(),
        getyAxisTitle(),
        getyAxisMin(),
        getyAxisMax(),
        getCategories(),
        getSeries(),
        isAllowDecimalAxisLabels(),
        isShowLegend(),
        isShowDataLabels(),
        isShowTooltips(),
        getStacking(),
        getActions(),
        getReferenceLines()
    );
  }

  @Override
  public boolean equals(Object other) {
    // Rejects null and non-BarChart2 objects; a BarChart never equals a BarChart2, even with
    // matching shared fields.
    if (!(other instanceof BarChart2)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    final BarChart2 otherBarChart2 = (BarChart2)other;
    // Short-circuits at the first property that differs, in the same order as hashCode.
    return equal(getxAxisTitle(), otherBarChart2.getxAxisTitle())
        && equal(getyAxisTitle(), otherBarChart2.getyAxisTitle())
        && equal(getyAxisMin(), otherBarChart2.getyAxisMin())
        && equal(getyAxisMax(), otherBarChart2.getyAxisMax())
        && equal(getCategories(), otherBarChart2.getCategories())
        && equal(getSeries(), otherBarChart2.getSeries())
        && equal(isAllowDecimalAxisLabels(), otherBarChart2.isAllowDecimalAxisLabels())
        && equal(isShowLegend(), otherBarChart2.isShowLegend())
        && equal(isShowDataLabels(), otherBarChart2.isShowDataLabels())
        && equal(isShowTooltips(), otherBarChart2.isShowTooltips())
        && equal(getStacking(), otherBarChart2.getStacking())
        && equal(getActions(), otherBarChart2.getActions())
        && equal(getReferenceLines(), otherBarChart2.getReferenceLines());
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
    // Builds a new wrapper from val through CdtModelFactory using this value's datatype provider;
    // the caller's assignment fixes T.
    return CdtModelFactory.create(val, getDatatypeProvider());
  }
}
