/*
 * Wraps a typed value as a column chart series with a label, a list of numeric data, a list of
 * links and a color. Each of these is held as a named property on the superclass rather than in a
 * field. Setters write and getters read those properties by the same string keys, so a key renamed
 * in one place must change in its pair. JAXB maps the class through its getters, in the label,
 * data, links, color order given by propOrder, and equals and hashCode compare exactly those four
 * values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ChartSeries;
import com.torneno.core.expr.portable.cdt.ColumnChartSeriesConstants;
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

@GwtCompatible
@Hidden
@XmlRootElement(name = "columnChartSeries", namespace="http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
        name = "ColumnChartSeries",
        namespace = "http://www.talsatra.com/ae/types/2009",
        factoryClass = ObjectFactory.class,
        factoryMethod = "createColumnChartSeries",
        propOrder = {
                "label",
                "data",
                "links",
                "color"
        }
)
public class ColumnChartSeries extends GeneratedCdt
    implements ChartSeries, HasLabel, HasLinks, HasData
{
    public ColumnChartSeries(TypedValue val, ExtendedDataTypeProvider dtp) {
        super(val, dtp);
    }

    public ColumnChartSeries(IsTypedValue val, ExtendedDataTypeProvider dtp) {
        super(val, dtp);
    }

    // Looks up this type's datatype through the provider by its qualified name, so the caller
    // needs no Datatype in hand.
    public ColumnChartSeries(ExtendedDataTypeProvider dtp) {
        super(dtp.getTypeByQualifiedName(ColumnChartSeriesConstants.QNAME), dtp);
    }

    protected ColumnChartSeries(Datatype dt, ExtendedDataTypeProvider dtp) {
      super(dt, dtp);
    }

    public void setLabel(String label) {
    	setProperty("label", label);
    }

    @Override
    public String getLabel() {
        return getStringProperty("label");
    }

    public void setData(List<Double> data) {
      setProperty("data", data);
    }

    // nillable lets a null list be written as an explicit nil element instead of being dropped
    // from the XML.
    @Override
    @XmlElement(nillable = true)
    public List<Double> getData() {
      return getListProperty("data");
    }

    @Override
    public void setLinks(List<Object> links) {
      setProperty("links", links);
    }

    @Override
    @XmlElement(nillable = true)
    public List<Object> getLinks() {
      return getListProperty("links");
    }

    public void setColor(String color) {
      setProperty("color", color);
    }

    @Override
    public String getColor() {
      return getStringProperty("color");
    }

    @Override
    public int hashCode() {
      // Hashes the same four values that equals compares, so equal series share a hash.
      return hash(getLabel(), getData(), getLinks(), getColor());
    }

    @Override
    public boolean equals(Object other) {
        // This also rejects null, since instanceof is false for it; an instance of a subclass
        // passes this check.
        if (!(other instanceof ColumnChartSeries)) {
            return false;
        }

        if (this == other) {
            return true;
        }

        ColumnChartSeries that = (ColumnChartSeries) other;

        // The &= chain evaluates every getter on both sides, even after an earlier mismatch.
        boolean objectsEqual = true;
        objectsEqual &= equal(getLabel(), that.getLabel());
        objectsEqual &= equal(getData(), that.getData());
        objectsEqual &= equal(getLinks(), that.getLinks());
        objectsEqual &= equal(getColor(), that.getColor());

        return objectsEqual;
    }

    @Override
    public <T> T create(IsTypedValue val) {
      // Hands nested values to the factory with this series' provider, so they are built with the
      // same type provider as this series.
      return CdtModelFactory.create(val, getDatatypeProvider());
    }
}
