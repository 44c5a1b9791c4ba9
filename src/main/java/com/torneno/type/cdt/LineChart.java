/*
 * Models a line chart component as a typed value whose fields live in a property store inherited
 * from Component. Each setter writes one named property and the matching getter reads it back with
 * the same key string. Enum fields are stored as their names and rebuilt on read, and boolean
 * flags fall back to false when unset. equals and hashCode cover the same twenty-one getters, and
 * create passes any input to CdtModelFactory with this chart's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FieldLayoutInstructionsPosition;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.LineChartConstants;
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
 * JAXB requires propOrder to name every bound element property, and it sets their order in the
 * XML, so a new getter/setter pair needs an entry here. During unmarshalling, instances come from
 * ObjectFactory.createLineChart.
 */
@GwtCompatible
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "lineChart", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "LineChart", namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class, factoryMethod = "createLineChart",
    propOrder = {"label", "instructions", "categories", "timeSeries", "series", "xAxisTitle", "yAxisTitle", "yAxisMax",
       "yAxisMin", "showLegend", "showDataLabels", "showTooltips", "allowDecimalAxisLabels", "labelPosition",
       "actions", "helpTooltip", "instructionsPosition", "referenceLines", "connectNulls", "zoomable",
       "accessibilityText"})
public class LineChart extends Component implements HasLabelPosition, HasAllowDecimalsAxisLabels, HasCategories,
      HasHelpTooltip, HasXAndYAxisLabels, HasYAxisMaxMin, MultipleSeriesChart<LineChartSeries> {

   public LineChart(TypedValue delegate, ExtendedDataTypeProvider datatypeProvider) {
      super(delegate, datatypeProvider);
   }

   public LineChart(IsTypedValue thiz, ExtendedDataTypeProvider datatypeProvider) {
      super(thiz, datatypeProvider);
   }

   // Looks the line chart Datatype up by LineChartConstants.QNAME, so the provider must know that
   // name for this constructor to build a chart.
   public LineChart(ExtendedDataTypeProvider datatypeProvider) {
      super(datatypeProvider.getTypeByQualifiedName(LineChartConstants.QNAME), datatypeProvider);
   }

   // Protected, so a subclass can pass its own Datatype instead of the one registered under QNAME.
   protected LineChart(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
      super(datatype, datatypeProvider);
   }
   // The key string here must match the one the getter reads and the name in propOrder, or writes
   // and reads would touch different properties.
   public void setLabel(String arg) {
      setProperty("label", arg);
   }

   @Override
   public String getLabel() {
      return getStringProperty("label");
   }
   public void setInstructions(String arg) {
      setProperty("instructions", arg);
   }

   @Override
   public String getInstructions() {
      return getStringProperty("instructions");
   }
   public void setCategories(List<String> arg) {
      setProperty("categories", arg);
   }

   // nillable = true lets a null list be written as an explicit xsi:nil element rather than being
   // left out of the XML.
   @Override
   @XmlElement(nillable = true)
   public List<String> getCategories() {
      return getListProperty("categories");
   }
   public void setTimeSeries(List<Object> arg) {
      setProperty("timeSeries", arg);
   }

   @XmlElement(nillable = true)
   public List<Object> getTimeSeries() {
      return getListProperty("timeSeries");
   }
   public void setSeries(List<LineChartSeries> arg) {
      setProperty("series", arg);
   }

   @Override
   @XmlElement(nillable = true)
   public List<LineChartSeries> getSeries() {
      return getListProperty("series");
   }
   // The lower-case x in setxAxisTitle/getxAxisTitle keeps these names matching the xAxisTitle key
   // and propOrder entry, and getxAxisTitle overrides an interface method, so a rename must follow
   // that interface.
   public void setxAxisTitle(String arg) {
      setProperty("xAxisTitle", arg);
   }

   @Override
   public String getxAxisTitle() {
      return getStringProperty("xAxisTitle");
   }
   public void setyAxisTitle(String arg) {
      setProperty("yAxisTitle", arg);
   }

   @Override
   public String getyAxisTitle() {
      return getStringProperty("yAxisTitle");
   }
   // A null bound leaves the axis limit unset; the getter casts the stored object, so it relies on
   // only Double values being stored under this key.
   public void setyAxisMax(Double arg) {
      setProperty("yAxisMax", arg);
   }

   @Override
   public Double getyAxisMax() {
      return (Double) getProperty("yAxisMax");
   }
   public void setyAxisMin(Double arg) {
      setProperty("yAxisMin", arg);
   }

   @Override
   public Double getyAxisMin() {
      return (Double) getProperty("yAxisMin");
   }
   // Flags are stored boxed, and each getter passes Boolean.FALSE as the fallback, so a flag never
   // set reads as false and compares equal to an explicit false.
   public void setShowLegend(boolean arg) {
      setProperty("showLegend", arg);
   }

   @Override
   public boolean isShowLegend() {
      return getProperty("showLegend", Boolean.FALSE);
   }
   public void setShowDataLabels(boolean arg) {
      setProperty("showDataLabels", arg);
   }

   @Override
   public boolean isShowDataLabels() {
      return getProperty("showDataLabels", Boolean.FALSE);
   }
   public void setShowTooltips(boolean arg) {
      setProperty("showTooltips", arg);
   }

   @Override
   public boolean isShowTooltips() {
      return getProperty("showTooltips", Boolean.FALSE);
   }
   public void setAllowDecimalAxisLabels(boolean arg) {
      setProperty("allowDecimalAxisLabels", arg);
   }

   @Override
   public boolean isAllowDecimalAxisLabels() {
      return getProperty("allowDecimalAxisLabels", Boolean.FALSE);
   }
   // Stores the constant's name() string rather than the constant, and stores null for a null
   // argument; getLabelPosition rebuilds the constant from that string.
   public void setLabelPosition(LabelPosition arg) {
      setProperty("labelPosition", arg != null ? arg.name() : null);
   }

   @Override
   @XmlElement(defaultValue = "ABOVE")
   public LabelPosition getLabelPosition() {
      // ABOVE is the fallback name, matching the XML defaultValue; an empty string yields null,
      // and a name that is no LabelPosition constant makes valueOf throw IllegalArgumentException.
      // Example: a stored "ABOVE" returns LabelPosition.ABOVE.
      String enumStr = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
      return isNullOrEmpty(enumStr) ? null : LabelPosition.valueOf(enumStr);
   }
   public void setActions(List<Object> arg) {
      setProperty("actions", arg);
   }

   @Override
   @XmlElement(nillable = false)
   public List<Object> getActions() {
      return getListProperty("actions");
   }
   public void setHelpTooltip(String arg) {
      setProperty("helpTooltip", arg);
   }

   @Override
   public String getHelpTooltip() {
      return getStringProperty("helpTooltip");
   }
   public void setInstructionsPosition(FieldLayoutInstructionsPosition arg) {
      setProperty("instructionsPosition", arg != null ? arg.name() : null);
   }

   public FieldLayoutInstructionsPosition getInstructionsPosition() {
      // Unlike labelPosition, this read supplies no fallback name, so a null or empty stored
      // string returns null instead of a default constant.
      String enumStr = getStringProperty("instructionsPosition");
      return isNullOrEmpty(enumStr) ? null : FieldLayoutInstructionsPosition.valueOf(enumStr);
   }
   public void setReferenceLines(List<ReferenceLine> arg) {
      setProperty("referenceLines", arg);
   }

   // nillable = false means a null list is left out of the XML, unlike categories, timeSeries and
   // series.
   @XmlElement(nillable = false)
   public List<ReferenceLine> getReferenceLines() {
      return getListProperty("referenceLines");
   }
   public void setConnectNulls(boolean arg) {
      setProperty("connectNulls", arg);
   }

   public boolean isConnectNulls() {
      return getProperty("connectNulls", Boolean.FALSE);
   }
   public void setZoomable(boolean arg) {
      setProperty("zoomable", arg);
   }

   public boolean isZoomable() {
      return getProperty("zoomable", Boolean.FALSE);
   }
   public void setAccessibilityText(String arg) {
      setProperty("accessibilityText", arg);
   }

   public String getAccessibilityText() {
      return getStringProperty("accessibilityText");
   }

   @Override
   public int hashCode() {
      // Hashes exactly the getters that equals compares, so equal charts give equal hashes; a
      // property added to one must be added to the other.
      return hash(getLabel(), getInstructions(), getCategories(), getTimeSeries(), getSeries(), getxAxisTitle(),
         getyAxisTitle(), getyAxisMax(), getyAxisMin(), isShowLegend(), isShowDataLabels(), isShowTooltips(),
         isAllowDecimalAxisLabels(), getLabelPosition(), getActions(), getHelpTooltip(), getInstructionsPosition(),
         getReferenceLines(), isConnectNulls(), isZoomable(), getAccessibilityText());
   }

   @Override
   public boolean equals(Object other) {
      // The instanceof test runs first, so null returns false, and an instance of a subclass also
      // passes it.
      if (!(other instanceof LineChart)) {
         return false;
      } 
      if (this == other) {
         return true;
      }
      final LineChart that = (LineChart) other;
      // Each clause negates equal twice, so it holds exactly when equal returns true; the && chain
      // stops at the first property that differs.
      return !(!equal(getLabel(), that.getLabel()))
         && !(!equal(getInstructions(), that.getInstructions()))
         && !(!equal(getCategories(), that.getCategories()))
         && !(!equal(getTimeSeries(), that.getTimeSeries()))
         && !(!equal(getSeries(), that.getSeries()))
         && !(!equal(getxAxisTitle(), that.getxAxisTitle()))
         && !(!equal(getyAxisTitle(), that.getyAxisTitle()))
         && !(!equal(getyAxisMax(), that.getyAxisMax()))
         && !(!equal(getyAxisMin(), that.getyAxisMin()))
         && !(!equal(isShowLegend(), that.isShowLegend()))
         && !(!equal(isShowDataLabels(), that.isShowDataLabels()))
         && !(!equal(isShowTooltips(), that.isShowTooltips()))
         && !(!equal(isAllowDecimalAxisLabels(), that.isAllowDecimalAxisLabels()))
         && !(!equal(getLabelPosition(), that.getLabelPosition()))
         && !(!equal(getActions(), that.getActions()))
         && !(!equal(getHelpTooltip(), that.getHelpTooltip()))
         && !(!equal(getInstructionsPosition(), that.getInstructionsPosition()))
         && !(!equal(getReferenceLines(), that.getReferenceLines()))
         && !(!equal(isConnectNulls(), that.isConnectNulls()))
         && !(!equal(isZoomable(), that.isZoomable()))
         && !(!equal(getAccessibilityText(), that.getAccessibilityText()));
   }

   @Override
   public <T> T create(IsTypedValue input) {
      return CdtModelFactory.create(input, getDatatypeProvider());
   }
}
