/*
 * Extends the column wrapper with a function property, read and written by name like the other
 * generated properties. Its constructors mirror the other generated types, and the provider-only
 * constructor picks the AggregationColumn type itself. equals and hashCode here rest on the
 * function property read through getFunction.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.AggregationColumnConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A column of an aggregation: a column with an aggregation function.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "aggregationColumn", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "AggregationColumn", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createAggregationColumn", propOrder = {"function"})
@GwtCompatible
public class AggregationColumn
    extends Column
{

    public AggregationColumn(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public AggregationColumn(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public AggregationColumn(ExtendedDataTypeProvider datatypeProvider) {
        // Passes the AggregationColumn type to Column's Datatype constructor, so a value made here
        // carries this subtype and not the Column type.
        super(datatypeProvider.getTypeByQualifiedName(AggregationColumnConstants.QNAME), datatypeProvider);
    }

    protected AggregationColumn(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setFunction(String function) {
        setProperty("function", function);
    }

    public String getFunction() {
        return getStringProperty("function");
    }

    @Override
    public int hashCode() {
        // Reads the same getter equals compares, so two objects with equal function values hash
        // alike.
        return hash(getFunction());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null before the cast.
        if (!(obj instanceof AggregationColumn)) return false;
        if (this == obj) return true;
        AggregationColumn that = (AggregationColumn) obj;
        return equal(this.getFunction(), that.getFunction());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Creates the model object for another value with this object's provider; the unchecked
        // cast leaves type mistakes to surface at the caller.
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
