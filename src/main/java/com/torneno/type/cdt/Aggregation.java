/*
 * Wraps a query aggregation value with typed access to its two list properties, columns and
 * groupings, stored by name in the inherited property store. The four constructors wrap a
 * TypedValue or an adapter, create a value of the type named by AggregationConstants.QNAME, or
 * take an explicit Datatype for subclasses. equals and hashCode both go through the getters, so
 * they compare property contents, not wrapper identity.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.AggregationConstants;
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
 * The aggregation of a query.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "aggregation", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "Aggregation", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createAggregation", propOrder = {"columns", "groupings"})
@GwtCompatible
public class Aggregation
    extends GeneratedCdt
{

    public Aggregation(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public Aggregation(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public Aggregation(ExtendedDataTypeProvider datatypeProvider) {
        // Looks the type up by qualified name on the provider passed in; that provider has to know
        // the Aggregation type.
        super(datatypeProvider.getTypeByQualifiedName(AggregationConstants.QNAME), datatypeProvider);
    }

    protected Aggregation(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setColumns(List<Object> columns) {
        setProperty("columns", columns);
    }

    public List<Object> getColumns() {
        return getListProperty("columns");
    }

    public void setGroupings(List<Object> groupings) {
        setProperty("groupings", groupings);
    }

    public List<Object> getGroupings() {
        return getListProperty("groupings");
    }

    @Override
    public int hashCode() {
        // Uses the same two getters as equals, so equal aggregations hash alike.
        return hash(getColumns(), getGroupings());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null before the cast.
        if (!(obj instanceof Aggregation)) return false;
        if (this == obj) return true;
        Aggregation that = (Aggregation) obj;
        return equal(this.getColumns(), that.getColumns()) &&
            equal(this.getGroupings(), that.getGroupings());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Creates the model object for another value with this object's provider; T is unchecked,
        // so a wrong target type fails at the caller's assignment.
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
