/*
 * Model object for a grid column of text: a label, a field, data, an alignment and actions, stored
 * as named properties of a backing typed value. It follows the same pattern as the link column but
 * without the links property. Getters and setters share keys with propOrder for JAXB property
 * access, equals and hashCode use all five fields, and create builds nested models using the
 * column's provider.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.GridTextColumnConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A grid column of text.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "gridTextColumn", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "GridTextColumn", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createGridTextColumn", propOrder = {"label", "field", "data", "alignment", "actions"})
@GwtCompatible
public class GridTextColumn
    extends Component implements GridColumn
{

    public GridTextColumn(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public GridTextColumn(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public GridTextColumn(ExtendedDataTypeProvider datatypeProvider) {
        // Looks up this column's datatype by qualified name, so the provider must know that type.
        super(datatypeProvider.getTypeByQualifiedName(GridTextColumnConstants.QNAME), datatypeProvider);
    }

    protected GridTextColumn(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        // Protected so a subclass can supply its own datatype.
        super(datatype, datatypeProvider);
    }

    public void setLabel(String label) {
        setProperty("label", label);
    }

    @Override
    public String getLabel() {
        // The label, field, data and actions getters are @Override implementations, so callers
        // typed by the implemented interfaces read these same keys.
        return getStringProperty("label");
    }

    public void setField(String field) {
        setProperty("field", field);
    }

    @Override
    public String getField() {
        return getStringProperty("field");
    }

    public void setData(Object data) {
        setProperty("data", data);
    }

    @Override
    public Object getData() {
        return getProperty("data");
    }

    public void setAlignment(String alignment) {
        setProperty("alignment", alignment);
    }

    public String getAlignment() {
        return getStringProperty("alignment");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Lists the same fields as equals; a property added to one has to be added to the other.
        return hash(getLabel(), getField(), getData(), getAlignment(), getActions());
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and returns false.
        if (!(obj instanceof GridTextColumn)) return false;
        if (this == obj) return true;
        GridTextColumn that = (GridTextColumn) obj;
        return equal(this.getLabel(), that.getLabel()) &&
            equal(this.getField(), that.getField()) &&
            equal(this.getData(), that.getData()) &&
            equal(this.getAlignment(), that.getAlignment()) &&
            equal(this.getActions(), that.getActions());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Unchecked cast: a mismatch between the factory's result and the caller's T shows up as a
        // ClassCastException at the caller.
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
