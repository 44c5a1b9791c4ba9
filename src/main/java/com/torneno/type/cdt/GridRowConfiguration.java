/*
 * Model object for the settings of one grid row: an id, a selectable flag and a style, kept as
 * named properties of a backing typed value. Getters and setters share keys, so JAXB property
 * access reads what the setters wrote. equals and hashCode use those three fields, and create
 * builds nested models using this row's provider.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.GridRowConfigurationConstants;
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
 * The configuration of one grid row.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "gridRowConfiguration", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "GridRowConfiguration", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createGridRowConfiguration", propOrder = {"id", "selectable", "style"})
@GwtCompatible
public class GridRowConfiguration
    extends GeneratedCdt
{

    public GridRowConfiguration(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public GridRowConfiguration(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public GridRowConfiguration(ExtendedDataTypeProvider datatypeProvider) {
        // Needs a provider that knows the type named by the constant, since the datatype comes
        // from that lookup.
        super(datatypeProvider.getTypeByQualifiedName(GridRowConfigurationConstants.QNAME), datatypeProvider);
    }

    protected GridRowConfiguration(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setId(Object id) {
        setProperty("id", id);
    }

    public Object getId() {
        return getProperty("id");
    }

    public void setSelectable(Boolean selectable) {
        setProperty("selectable", selectable);
    }

    public Boolean getSelectable() {
        // The return is boxed; unboxing it directly throws NullPointerException when it is null.
        return getProperty("selectable");
    }

    public void setStyle(String style) {
        setProperty("style", style);
    }

    public String getStyle() {
        return getStringProperty("style");
    }

    public CheckboxField getSelection() {
        // Reads a selection key that is not in propOrder and has no setter here, then casts it to
        // CheckboxField; a stored value of another type throws ClassCastException.
        return (CheckboxField) getProperty("selection");
    }

    @Override
    public int hashCode() {
        // Covers only id, selectable and style, matching equals, so the selection read above does
        // not affect hashing or equality.
        return hash(getId(), getSelectable(), getStyle());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GridRowConfiguration)) return false;
        if (this == obj) return true;
        GridRowConfiguration that = (GridRowConfiguration) obj;
        return equal(this.getId(), that.getId()) &&
            equal(this.getSelectable(), that.getSelectable()) &&
            equal(this.getStyle(), that.getStyle());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Unchecked cast to the caller's T; the factory gets this row's provider so nested types
        // resolve the same way.
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
