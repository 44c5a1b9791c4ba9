/*
 * Models a second line chart component over the inherited property store, with the same
 * setter/getter pairing, boolean defaults and enum-free fields. It binds sixteen properties: it
 * has no label, instructions, label position, help tooltip or instructions position, and it does
 * not declare HasLabelPosition, HasHelpTooltip or MultipleSeriesChart. Its XML root is lineChart2,
 * and equals and hashCode cover exactly these sixteen getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LineChart2Constants;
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
 * propOrder starts with the two axis titles, so LineChart2's XML child elements come in a
 * different order from LineChart's even where the fields match; every bound property must be
 * listed here.
 */
@GwtCompatible
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "lineChart2", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "LineChart2", namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class, factoryMethod = "createLineChart2",
    propOrder = {"xAxisTitle", "yAxisTitle", "categories", "timeSeries", "series", "allowDecimalAxisLabels", 
       "yAxisMax", "yAxisMin", "showLegend", "showDataLabels", "showTooltips", "actions", "referenceLines",
       "connectNulls", "zoomable", "accessibilityText"})
public class LineChart2 extends Component implements HasAllowDecimalsAxisLabels, HasCategories,
      HasXAndYAxisLabels, HasYAxisMaxMin {

   public LineChart2(TypedValue delegate, ExtendedDataTypeProvider datatypeProvider) {
      super(delegate, datatypeProvider);
   }

   public LineChart2(IsTypedValue thiz, ExtendedDataTypeProvider datatypeProvider) {
      super(thiz, datatypeProvider);
   }

   // Resolves the type through LineChart2Constants.QNAME, not LineChart's, so the two classes wrap
   // distinct datatypes.
   public LineChart2(ExtendedDataTypeProvider datatypeProvider) {
      super(datatypeProvider.getTypeByQualifiedName(LineChart2Constants.QNAME), datatypeProvider);
   }

   protected LineChart2(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
      super(datatype, datatypeProvider);
   }
   // The lower-case x keeps this pair matching the xAxisTitle key and propOrder entry and the
   // interface method that getxAxisTitle overrides.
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
   public void setCategories(List<String> arg) {
      setProperty("categories", arg);
   }

   @Override
   @XmlElement(nillable = true)
   public List<String> getCategories() {
      return getListProperty("categories");
   }
   // timeSeries and series are nillable, so a null list is written as xsi:nil instead of being
   // dropped.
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

   // No @Override here, because this class does not take a series-chart interface; the element
   // type is still LineChartSeries.
   @XmlElement(nillable = true)
   public List<LineChartSeries> getSeries() {
      return getListProperty("series");
   }
   public void setAllowDecimalAxisLabels(boolean arg) {
      setProperty("allowDecimalAxisLabels", arg);
   }

   @Override
   public boolean isAllowDecimalAxisLabels() {
      return getProperty("allowDecimalAxisLabels", Boolean.FALSE);
   }
   // A null bound leaves the limit unset; the getter's cast relies on only Double values being
   // stored under this key.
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
   public void setShowLegend(boolean arg) {
      setProperty("showLegend", arg);
   }

   // No @Override on the three show flags, as no interface this class declares supplies them; an
   // unset flag reads as false through the FALSE fallback.
   public boolean isShowLegend() {
      return getProperty("showLegend", Boolean.FALSE);
   }
   public void setShowDataLabels(boolean arg) {
      setProperty("showDataLabels", arg);
   }

   public boolean isShowDataLabels() {
      return getProperty("showDataLabels", Boolean.FALSE);
   }
   public void setShowTooltips(boolean arg) {
      setProperty("showTooltips", arg);
   }

   public boolean isShowTooltips() {
      return getProperty("showTooltips", Boolean.FALSE);
   }
   public void setActions(List<Object> arg) {
      setProperty("actions", arg);
   }

   @Override
   @XmlElement(nillable = false)
   public List<Object> getActions() {
      return getListProperty("actions");
   }
   // nillable = false on the getter means a null list is omitted from the XML rather than written
   // as nil.
   public void setReferenceLines(List<ReferenceLine> arg) {
      setProperty("referenceLines", arg);
   }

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
      // The hash arguments are the same sixteen getters equals compares, which keeps equal
      // instances hashing alike.
      return hash(getxAxisTitle(), getyAxisTitle(), getCategories(), getTimeSeries(), getSeries(),
         isAllowDecimalAxisLabels(), getyAxisMax(), getyAxisMin(), isShowLegend(), isShowDataLabels(),
         isShowTooltips(), getActions(), getReferenceLines(), isConnectNulls(), isZoomable(), getAccessibilityText());
   }

   @Override
   public boolean equals(Object other) {
      // null and non-LineChart2 objects return false here; a LineChart with the same fields is
      // never equal to a LineChart2.
      if (!(other instanceof LineChart2)) {
         return false;
      } 
      if (this == other) {
         return true;
      }
      final LineChart2 that = (LineChart2) other;
      // Each doubly negated equal holds only when the two values are equal, and evaluation stops
      // at the first mismatch.
      return !(!equal(getxAxisTitle(), that.getxAxisTitle()))
         && !(!equal(getyAxisTitle(), that.getyAxisTitle()))
         && !(!equal(getCategories(), that.getCategories()))
         && !(!equal(getTimeSeries(), that.getTimeSeries()))
         && !(!equal(getSeries(), that.getSeries()))
         && !(!equal(isAllowDecimalAxisLabels(), that.isAllowDecimalAxisLabels()))
         && !(!equal(getyAxisMax(), that.getyAxisMax()))
         && !(!equal(getyAxisMin(), that.getyAxisMin()))
         && !(!equal(isShowLegend(), that.isShowLegend()))
         && !(!equal(isShowDataLabels(), that.isShowDataLabels()))
         && !(!equal(isShowTooltips(), that.isShowTooltips()))
         && !(!equal(getActions(), that.getActions()))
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
