/*
 * Wraps a bar chart value as a typed component whose settings are all read and written as
 * string-keyed properties through inherited helpers, while the JAXB annotations map each getter to
 * an XML element in propOrder sequence. The enum settings (stacking, label position, instructions
 * position) are stored as their constant names and decoded back on read, and null or empty text
 * decodes to null. Series are held as BarChartSeries objects. hashCode and equals walk the same
 * nineteen getters so the two stay consistent, and create passes any typed value to
 * CdtModelFactory together with this chart's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BarChartConstants;
import com.torneno.core.expr.portable.cdt.FieldLayoutInstructionsPosition;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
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
 * <p>Java class for BarChart complex type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "barChart", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "BarChart",
    propOrder = {
        "label",
        "instructions",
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
        "labelPosition",
        "actions",
        "helpTooltip",
        "instructionsPosition",
        "referenceLines",
        "accessibilityText"
    },
    factoryClass = ObjectFactory.class,
    factoryMethod= "createBarChart",
    namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class BarChart
    extends Component
    implements HasLabelPosition, HasAllowDecimalsAxisLabels, HasCategories, HasHelpTooltip, HasStacking,
        HasXAndYAxisLabels, HasYAxisMaxMin, MultipleSeriesChart<BarChartSeries>
{

  // Wraps an existing TypedValue, passing it and the provider unchanged to the superclass.
  public BarChart(TypedValue val, ExtendedDataTypeProvider edtp) {
    super(val, edtp);
  }

  public BarChart(IsTypedValue dv, ExtendedDataTypeProvider edtp) {
    super(dv, edtp);
  }

  // Looks up the bar chart datatype in the provider by its qualified-name constant, so callers
  // need no Datatype in hand.
  public BarChart(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(BarChartConstants.QNAME), edtp);
  }

  // Protected so that subclasses and package code can pass a Datatype they have already resolved
  // instead of having one looked up.
  protected BarChart(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  public void setLabel(String value) {
    setProperty("label", value);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setInstructions(String value) {
    setProperty("instructions", value);
  }

  @Override
  public String getInstructions() {
    return getStringProperty("instructions");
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

  // Takes a boxed Double, so null can be stored to leave the minimum unset, and the getter below
  // passes no fallback.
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

  // nillable = true makes JAXB write a null list as an element marked xsi:nil instead of leaving
  // it out, so a reader can tell an explicit null from an absent value.
  @XmlElement(nillable = true)
  @Override
  public List<String> getCategories() {
    return getListProperty("categories");
  }

  public void setSeries(List<BarChartSeries> value) {
    setProperty("series", value);
  }

  @XmlElement(nillable = true)
  @Override
  public List<BarChartSeries> getSeries() {
    return getListProperty("series");
  }

  public void setAllowDecimalAxisLabels(boolean value) {
    setProperty("allowDecimalAxisLabels", value);
  }

  @Override
  public boolean isAllowDecimalAxisLabels() {
    // The getter returns a primitive boolean, so false is passed as the fallback for a flag that
    // was never set.
    return getProperty("allowDecimalAxisLabels", false);
  }

  public void setShowLegend(boolean value) {
    setProperty("showLegend", value);
  }

  @Override
  public boolean isShowLegend() {
    return getProperty("showLegend", false);
  }

  public void setShowDataLabels(boolean value) {
    setProperty("showDataLabels", value);
  }

  @Override
  public boolean isShowDataLabels() {
    return getProperty("showDataLabels", false);
  }

  public void setShowTooltips(boolean value) {
    setProperty("showTooltips", value);
  }

  @Override
  public boolean isShowTooltips() {
    return getProperty("showTooltips", false);
  }

  public void setStacking(Stacking value) {
    // Stores the constant's name rather than the enum itself, and null for null, so getStacking
    // has to decode it; renaming a Stacking constant would make names stored earlier fail in
    // valueOf.
    setProperty("stacking", value != null ? value.name() : null);
  }

  @Override
  public Stacking getStacking() {
    String stacking = getStringProperty("stacking");
    // Null and empty text are both turned into null before decoding, because Enum.valueOf throws
    // NullPointerException on null and IllegalArgumentException on an empty name.
    if (isNullOrEmpty(stacking)) {
      return null;
    }
    // Any other stored string that is not the name of a Stacking constant makes this throw
    // IllegalArgumentException.
    return Stacking.valueOf(stacking);
  }

  public void setLabelPosition(LabelPosition value) {
    setProperty("labelPosition", value != null ? value.name() : null);
  }

  // defaultValue declares ABOVE as the schema default, which matches the fallback name the getter
  // passes to getStringProperty.
  @XmlElement(defaultValue = "ABOVE")
  @Override
  public LabelPosition getLabelPosition() {
    // ABOVE's name is supplied as the fallback, so when nothing is stored the result is
    // LabelPosition.ABOVE; a stored empty string still returns null through the check below.
    String labelPosition = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    if (isNullOrEmpty(labelPosition)) {
      return null;
    }
    return LabelPosition.valueOf(labelPosition);
  }

  public void setActions(List<Object> value) {
    setProperty("actions",value);
  }

  // nillable = false means a null actions list is left out of the XML rather than written as a nil
  // element.
  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setHelpTooltip(String value) {
    setProperty("helpTooltip", value);
  }

  @Override
  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  public void setInstructionsPosition(FieldLayoutInstructionsPosition value) {
    setProperty("instructionsPosition", value != null ? value.name() : null);
  }

  public FieldLayoutInstructionsPosition getInstructionsPosition() {
    String instructionsPosition = getStringProperty("instructionsPosition");
    // Uses the same decoding as getStacking, written as one expression: null or empty gives null,
    // a valid name gives its constant, and any other text throws IllegalArgumentException.
    return isNullOrEmpty(instructionsPosition) ? null : FieldLayoutInstructionsPosition.valueOf(instructionsPosition);
  }

  public void setReferenceLines(List<ReferenceLine> value) {
    setProperty("referenceLines", value);
  }

  @XmlElement(nillable = false)
  public List<ReferenceLine> getReferenceLines() {
    return getListProperty("referenceLines");
  }

  public void setAccessibilityText(String value) {
    setProperty("accessibilityText", value);
  }

  public String getAccessibilityText() {
    return getStringProperty("accessibilityText");
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen values that equals compares, and in the same order, reading them
    // through the decoding getters so that enum properties contribute constants and flags
    // contribute resolved booleans. A property added to one of the two methods has to be added to
    // the other, or equal charts could hash differently.
    return hash(
        getLabel(),
        getInstructions(),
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
        getLabelPosition(),
        getActions(),
        getHelpTooltip(),
        getInstructionsPosition(),
        getReferenceLines(),
        getAccessibilityText());
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test rejects null and unrelated types before the cast, but it lets subclasses
    // of BarChart through.
    if (!(other instanceof BarChart)) {
      return false;
    }
    // Returns early when both references point to the same object, skipping the nineteen
    // comparisons.
    if (this == other) {
      return true;
    }
    final BarChart otherBarChart = (BarChart)other;
    // Stops at the first property that differs; the series list is compared through its
    // BarChartSeries elements.
    return equal(getLabel(), otherBarChart.getLabel())
        && equal(getInstructions(), otherBarChart.getInstructions())
        && equal(getxAxisTitle(), otherBarChart.getxAxisTitle())
        && equal(getyAxisTitle(), otherBarChart.getyAxisTitle())
        && equal(getyAxisMin(), otherBarChart.getyAxisMin())
        && equal(getyAxisMax(), otherBarChart.getyAxisMax())
        && equal(getCategories(), otherBarChart.getCategories())
        && equal(getSeries(), otherBarChart.getSeries())
        && equal(isAllowDecimalAxisLabels(), otherBarChart.isAllowDecimalAxisLabels())
        && equal(isShowLegend(), otherBarChart.isShowLegend())
        && equal(isShowDataLabels(), otherBarChart.isShowDataLabels())
        && equal(isShowTooltips(), otherBarChart.isShowTooltips())
        && equal(getStacking(), otherBarChart.getStacking())
        && equal(getLabelPosition(), otherBarChart.getLabelPosition())
        && equal(getActions(), otherBarChart.getActions())
        && equal(getHelpTooltip(), otherBarChart.getHelpTooltip())
        && equal(getInstructionsPosition(), otherBarChart.getInstructionsPosition())
        && equal(getReferenceLines(), otherBarChart.getReferenceLines())
        && equal(getAccessibilityText(), otherBarChart.getAccessibilityText());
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
    // Delegates to CdtModelFactory with this instance's datatype provider; T is decided by the
    // caller's assignment, and nothing checks it here.
    return CdtModelFactory.create(val, getDatatypeProvider());
  }
}
