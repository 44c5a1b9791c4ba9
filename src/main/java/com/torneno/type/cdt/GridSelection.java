/*
 * Model object pairing a list of selected grid items with paging information, both held as named
 * properties of a backing typed value. The two getter and setter pairs share keys with propOrder
 * for JAXB property access, and equals and hashCode compare exactly those two fields.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.GridSelectionConstants;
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
 * The selected rows and the paging of a grid.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "gridSelection", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "GridSelection", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createGridSelection", propOrder = {"selected", "pagingInfo"})
@GwtCompatible
public class GridSelection
    extends GeneratedCdt
{

    public GridSelection(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public GridSelection(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public GridSelection(ExtendedDataTypeProvider datatypeProvider) {
        // The datatype comes from the provider by qualified name, so the provider must carry this
        // type.
        super(datatypeProvider.getTypeByQualifiedName(GridSelectionConstants.QNAME), datatypeProvider);
    }

    protected GridSelection(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setSelected(List<Object> selected) {
        setProperty("selected", selected);
    }

    public List<Object> getSelected() {
        // Read through the list accessor, unlike pagingInfo, which comes back as a plain Object.
        return getListProperty("selected");
    }

    public void setPagingInfo(Object pagingInfo) {
        setProperty("pagingInfo", pagingInfo);
    }

    public Object getPagingInfo() {
        return getProperty("pagingInfo");
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal selections hash alike.
        return hash(getSelected(), getPagingInfo());
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and returns false before the identity test.
        if (!(obj instanceof GridSelection)) return false;
        if (this == obj) return true;
        GridSelection that = (GridSelection) obj;
        return equal(this.getSelected(), that.getSelected()) &&
            equal(this.getPagingInfo(), that.getPagingInfo());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Nested typed values become models through the factory with this object's provider; the
        // cast to T is unchecked.
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
