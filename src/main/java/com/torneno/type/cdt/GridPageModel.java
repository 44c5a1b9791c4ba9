/*
 * Model object for one page of grid data: a start index, a batch size, a total count and the data
 * list, stored as named properties of a backing typed value. Getters and setters share keys with
 * propOrder, so JAXB property access, equals and hashCode all see the same four fields. create
 * builds nested models using this object's provider.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.GridPageModelConstants;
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
 * One page of a grid: its paging and data.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "gridPageModel", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "GridPageModel", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createGridPageModel", propOrder = {"startIndex", "batchSize", "totalCount", "data"})
@GwtCompatible
public class GridPageModel
    extends GeneratedCdt
{

    public GridPageModel(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public GridPageModel(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public GridPageModel(ExtendedDataTypeProvider datatypeProvider) {
        // Resolves the datatype from the provider by qualified name before the base class is
        // built.
        super(datatypeProvider.getTypeByQualifiedName(GridPageModelConstants.QNAME), datatypeProvider);
    }

    protected GridPageModel(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setStartIndex(Long startIndex) {
        setProperty("startIndex", startIndex);
    }

    public Long getStartIndex() {
        // No cast is written, so the inherited getProperty infers Long from the return type; a
        // stored value of another type fails here with ClassCastException.
        return getProperty("startIndex");
    }

    public void setBatchSize(Long batchSize) {
        setProperty("batchSize", batchSize);
    }

    public Long getBatchSize() {
        return getProperty("batchSize");
    }

    public void setTotalCount(Long totalCount) {
        setProperty("totalCount", totalCount);
    }

    public Long getTotalCount() {
        return getProperty("totalCount");
    }

    public void setData(List<Object> data) {
        setProperty("data", data);
    }

    public List<Object> getData() {
        return getListProperty("data");
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal pages get equal hash codes.
        return hash(getStartIndex(), getBatchSize(), getTotalCount(), getData());
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails the instanceof test and returns false.
        if (!(obj instanceof GridPageModel)) return false;
        if (this == obj) return true;
        GridPageModel that = (GridPageModel) obj;
        return equal(this.getStartIndex(), that.getStartIndex()) &&
            equal(this.getBatchSize(), that.getBatchSize()) &&
            equal(this.getTotalCount(), that.getTotalCount()) &&
            equal(this.getData(), that.getData());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Passes this page's provider so that nested values resolve against the same datatypes;
        // the cast to T is unchecked.
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
