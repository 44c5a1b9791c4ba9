/*
 * Models one series of a line chart: a label, a list of data values, a list of links and a color,
 * each kept as a named property in the inherited store. equals and hashCode use all four getters.
 * Instances are built from a TypedValue, an IsTypedValue, or a fresh lookup of
 * LineChartSeriesConstants.QNAME.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ChartSeries;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLinks;
import com.torneno.core.expr.portable.cdt.LineChartSeriesConstants;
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
 * propOrder puts label, data, links, color in that order in the XML, and each new property must be
 * added to it.
 */
@GwtCompatible
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "lineChartSeries", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "LineChartSeries", namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class, factoryMethod = "createLineChartSeries",
    propOrder = {"label", "data", "links", "color"})
public class LineChartSeries extends GeneratedCdt implements ChartSeries, HasLabel, HasLinks, HasData {

   public LineChartSeries(TypedValue delegate, ExtendedDataTypeProvider datatypeProvider) {
      super(delegate, datatypeProvider);
   }

   public LineChartSeries(IsTypedValue thiz, ExtendedDataTypeProvider datatypeProvider) {
      super(thiz, datatypeProvider);
   }

   public LineChartSeries(ExtendedDataTypeProvider datatypeProvider) {
      super(datatypeProvider.getTypeByQualifiedName(LineChartSeriesConstants.QNAME), datatypeProvider);
   }

   protected LineChartSeries(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
      super(datatype, datatypeProvider);
   }
   public void setLabel(String arg) {
      setProperty("label", arg);
   }

   @Override
   public String getLabel() {
      return getStringProperty("label");
   }
   // Data points are Doubles, and getData is nillable, so a null list is written as an xsi:nil
   // element.
   public void setData(List<Double> arg) {
      setProperty("data", arg);
   }

   @Override
   @XmlElement(nillable = true)
   public List<Double> getData() {
      return getListProperty("data");
   }

   // Annotated @Override because a supertype declares this setter, unlike the other setters here.
   @Override
   public void setLinks(List<Object> arg) {
      setProperty("links", arg);
   }

   @Override
   @XmlElement(nillable = true)
   public List<Object> getLinks() {
      return getListProperty("links");
   }
   public void setColor(String arg) {
      setProperty("color", arg);
   }

   @Override
   public String getColor() {
      return getStringProperty("color");
   }

   @Override
   public int hashCode() {
      // Hashes the same four getters equals compares, so a new property must go into both.
      return hash(getLabel(), getData(), getLinks(), getColor());
   }

   @Override
   public boolean equals(Object other) {
      // null fails the instanceof test and returns false.
      if (!(other instanceof LineChartSeries)) {
         return false;
      } 
      if (this == other) {
         return true;
      }
      final LineChartSeries that = (LineChartSeries) other;
      return !(!equal(getLabel(), that.getLabel()))
         && !(!equal(getData(), that.getData()))
         && !(!equal(getLinks(), that.getLinks()))
         && !(!equal(getColor(), that.getColor()));
   }

   @Override
   public <T> T create(IsTypedValue input) {
      return CdtModelFactory.create(input, getDatatypeProvider());
   }
}
