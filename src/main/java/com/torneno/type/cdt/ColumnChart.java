/*
 * Wraps a typed value as a column chart with nineteen serialized properties: label and instruction
 * text, categories and series, axis titles and bounds, stacking, display flags, label and
 * instruction positions, actions, reference lines and accessibility text. Every setter writes one
 * key of the inherited property store and its getter reads the same key back. Enum values travel
 * as their constant names, the four display flags unbox to primitives that default to false, and
 * the label position defaults to ABOVE. hashCode and equals both use all nineteen getters in
 * propOrder order. The create method passes a typed value to CdtModelFactory with this chart's
 * datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ColumnChartConstants;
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
 * The propOrder list fixes the XML element order, and JAXB creates instances through
 * ObjectFactory.createColumnChart.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "ColumnChart", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "instructions",
    "categories",
    "series",
    "xAxisTitle",
    "yAxisTitle",
    "yAxisMin",
    "yAxisMax",
    "stacking",
    "showLegend",
    "showDataLabels",
    "showTooltips",
    "allowDecimalAxisLabels",
    "labelPosition",
    "actions",
    "helpTooltip",
    "instructionsPosition",
    "referenceLines",
    "accessibilityText"
}, factoryClass = ObjectFactory.class, factoryMethod="createColumnChart")
@XmlRootElement(name = "columnChart", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class ColumnChart extends Component implements HasLabelPosition, HasAllowDecimalsAxisLabels, HasCategories, HasHelpTooltip, HasStacking, HasXAndYAxisLabels, HasYAxisMaxMin, MultipleSeriesChart<ColumnChartSeries>   {
  public ColumnChart(TypedValue tv, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(tv, extendedDataTypeProvider);
  }

  public ColumnChart(IsTypedValue itv, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(itv, extendedDataTypeProvider);
  }

  // Resolves the chart's datatype from its qualified-name constant, so the provider must know that
  // name.
  public ColumnChart(ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(ColumnChartConstants.QNAME), extendedDataTypeProvider
        );
  }

  // Lets a subclass pass its own datatype instead of the looked-up one.
  protected ColumnChart(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider
        );
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return (String) getStringProperty("label");
  }

  public void setInstructions(String instructions) {
    setProperty("instructions", instructions);
  }

  @Override
  public String getInstructions() {
    return (String) getStringProperty("instructions");
  }

  public void setCategories(List<String> categories) {
    setProperty("categories", categories);
  }

  @Override
  @XmlElement(nillable=true)
  public List<String> getCategories() {
    // Unchecked cast: the element type is not verified, so a non-String entry only fails when a
    // caller reads it as a String.
    return (List<String>) getListProperty("categories");
  }

  public void setSeries(List<ColumnChartSeries> series) {
    setProperty("series", series);
  }

  @Override
  @XmlElement(nillable=true)
  public List<ColumnChartSeries> getSeries() {
    return (List<ColumnChartSeries>) getListProperty("series");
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

  public void setyAxisMin(Double yAxisMin) {
    setProperty("yAxisMin", yAxisMin);
  }

  @Override
  public Double getyAxisMin() {
    // Returns the stored object cast to Double with no default, so an unset bound reads as null.
    return (Double) getProperty("yAxisMin");
  }

  public void setyAxisMax(Double yAxisMax) {
    setProperty("yAxisMax", yAxisMax);
  }

  @Override
  public Double getyAxisMax() {
    return (Double) getProperty("yAxisMax");
  }

  public void setStacking(Stacking stacking) {
    // Stores the enum's name so getStacking can parse it back; passing null stores null.
    setProperty("stacking", stacking!=null?stacking.name():null);
  }

  @Override
  public Stacking getStacking() {
    String value = getStringProperty("stacking");
    // Null or empty reads back as null; any other string must match a Stacking constant name
    // exactly, or valueOf throws IllegalArgumentException.
    return isNullOrEmpty(value) ? null : Stacking.valueOf(value  );
  }

  // The primitive parameter means this setter can only store true or false, never null.
  public void setShowLegend(boolean showLegend) {
    setProperty("showLegend", showLegend);
  }

  @Override
  public boolean isShowLegend() {
    // False is passed as the fallback so an unset flag unboxes safely; without it a missing value
    // would throw NullPointerException on booleanValue.
    return ((Boolean) getProperty("showLegend", Boolean.valueOf(false))).booleanValue();
  }

  public void setShowDataLabels(boolean showDataLabels) {
    setProperty("showDataLabels", showDataLabels);
  }

  @Override
  public boolean isShowDataLabels() {
    return ((Boolean) getProperty("showDataLabels", Boolean.valueOf(false))).booleanValue();
  }

  public void setShowTooltips(boolean showTooltips) {
    setProperty("showTooltips", showTooltips);
  }

  @Override
  public boolean isShowTooltips() {
    return ((Boolean) getProperty("showTooltips", Boolean.valueOf(false))).booleanValue();
  }

  public void setAllowDecimalAxisLabels(boolean allowDecimalAxisLabels) {
    setProperty("allowDecimalAxisLabels", allowDecimalAxisLabels);
  }

  @Override
  public boolean isAllowDecimalAxisLabels() {
    return ((Boolean) getProperty("allowDecimalAxisLabels", Boolean.valueOf(false))).booleanValue();
  }

  public void setLabelPosition(LabelPosition labelPosition) {
    setProperty("labelPosition", labelPosition!=null?labelPosition.name():null);
  }

  @Override
  @XmlElement(defaultValue="ABOVE")
  public LabelPosition getLabelPosition() {
    // The ABOVE name is passed as the fallback, matching the XmlElement default, so an unset
    // position reads ABOVE rather than null; only a value stored as empty comes back null.
    String value = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return isNullOrEmpty(value) ? null : LabelPosition.valueOf(value  );
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable=false)
  public List<Object> getActions() {
    return (List<Object>) getListProperty("actions");
  }

  public void setHelpTooltip(String helpTooltip) {
    setProperty("helpTooltip", helpTooltip);
  }

  @Override
  public String getHelpTooltip() {
    return (String) getStringProperty("helpTooltip");
  }

  public void setInstructionsPosition(FieldLayoutInstructionsPosition instructionsPosition) {
    setProperty("instructionsPosition", instructionsPosition!=null?instructionsPosition.name():null);
  }

  public FieldLayoutInstructionsPosition getInstructionsPosition() {
    String value = getStringProperty("instructionsPosition");
    // Unlike getLabelPosition, no fallback is given here, so an unset position reads null.
    return isNullOrEmpty(value) ? null : FieldLayoutInstructionsPosition.valueOf(value  );
  }

  public void setReferenceLines(List<ReferenceLine> referenceLines) {
    setProperty("referenceLines", referenceLines);
  }

  @XmlElement(nillable=false)
  public List<ReferenceLine> getReferenceLines() {
    return (List<ReferenceLine>) getListProperty("referenceLines");
  }

  public void setAccessibilityText(String accessibilityText) {
    setProperty("accessibilityText", accessibilityText);
  }

  public String getAccessibilityText() {
    return (String) getStringProperty("accessibilityText");
  }

  // Hashes the same nineteen values equals compares, so equal charts hash alike; a property added
  // to one method must be added to the other.
  public int hashCode() {
    return hash( getLabel(),
        getInstructions(),
        getCategories(),
        getSeries(),
        getxAxisTitle(),
        getyAxisTitle(),
        getyAxisMin(),
        getyAxisMax(),
        getStacking(),
        isShowLegend(),
        isShowDataLabels(),
        isShowTooltips(),
        isAllowDecimalAxisLabels(),
        getLabelPosition(),
        getActions(),
        getHelpTooltip(),
        getInstructionsPosition(),
        getReferenceLines(),
        getAccessibilityText());
  }

  public boolean equals(Object obj) {
    // The instanceof test also rejects null and accepts subclasses.
    if (!(obj instanceof ColumnChart)) {
      return false;
    }
    if (this == obj) {
      return true;
    }

    ColumnChart other = (ColumnChart) obj;
    // The primitive flags are boxed with Boolean.valueOf so they can go through equal; since
    // getters apply defaults, a chart with no labelPosition set matches one set to ABOVE.
    return
       equal(getLabel(), other.getLabel()) && equal(getInstructions(), other.getInstructions()) && equal(getCategories(), other.getCategories()) && equal(getSeries(), other.getSeries()) && equal(getxAxisTitle(), other.getxAxisTitle()) && equal(getyAxisTitle(), other.getyAxisTitle()) && equal(getyAxisMin(), other.getyAxisMin()) && equal(getyAxisMax(), other.getyAxisMax()) && equal(getStacking(), other.getStacking()) && equal(Boolean.valueOf(isShowLegend()), Boolean.valueOf(other.isShowLegend())) && equal(Boolean.valueOf(isShowDataLabels()), Boolean.valueOf(other.isShowDataLabels())) && equal(Boolean.valueOf(isShowTooltips()), Boolean.valueOf(other.isShowTooltips())) && equal(Boolean.valueOf(isAllowDecimalAxisLabels()), Boolean.valueOf(other.isAllowDecimalAxisLabels())) && equal(getLabelPosition(), other.getLabelPosition()) && equal(getActions(), other.getActions()) && equal(getHelpTooltip(), other.getHelpTooltip()) && equal(getInstructionsPosition(), other.getInstructionsPosition()) && equal(getReferenceLines(), other.getReferenceLines()) && equal(getAccessibilityText(), other.getAccessibilityText())
      
       ;
  }

 
  @Override
  public <T> T create(IsTypedValue itv) {
    // Delegates to CdtModelFactory with this chart's datatype provider; T is inferred from the
    // caller's target type.
    return CdtModelFactory.create(itv, getDatatypeProvider());
  }

}
