/*
 * Models a query as three properties on the GeneratedCdt base: a selection-or-aggregation object,
 * a logical-expression-or-filter-or-search object and paging information. The first two are
 * untyped Object values, so callers must check what they get back. JAXB writes the three in that
 * order, and equals and hashCode compare the same three getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.QueryConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "query", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createQuery", name = "Query", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"selectionOrAggregation", "logicalExpressionOrFilterOrSearch", "pagingInfo"})
@GwtCompatible
public class Query extends GeneratedCdt {

    public Query(TypedValue tv, ExtendedDataTypeProvider datatypeProvider) {
        super(tv, datatypeProvider);
    }

    public Query(IsTypedValue itv, ExtendedDataTypeProvider datatypeProvider) {
        super(itv, datatypeProvider);
    }

    public Query(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(QueryConstants.QNAME), datatypeProvider);
    }

    protected Query(final Datatype type, ExtendedDataTypeProvider datatypeProvider) {
        super(type, datatypeProvider);
    }

    public void setSelectionOrAggregation(Object selectionOrAggregation) {
        // The storage key is the literal "selection|aggregation", which differs from the JAXB
        // property name selectionOrAggregation, so the getter must use the same literal or it
        // reads a different property.
        setProperty("selection|aggregation", selectionOrAggregation);
    }

    public Object getSelectionOrAggregation() {
        // Returns whatever object was stored, or null, with no cast.
        return getProperty("selection|aggregation");
    }

    public void setLogicalExpressionOrFilterOrSearch(Object logicalExpressionOrFilterOrSearch) {
        // Keyed by a pipe-joined literal in the same way, which must stay identical to the
        // getter's key.
        setProperty("logicalExpression|filter|search", logicalExpressionOrFilterOrSearch);
    }

    public Object getLogicalExpressionOrFilterOrSearch() {
        return getProperty("logicalExpression|filter|search");
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        setProperty("pagingInfo", pagingInfo);
    }

    public PagingInfo getPagingInfo() {
        // The cast expects a PagingInfo or null, and any other stored type throws
        // ClassCastException.
        return (PagingInfo) getProperty("pagingInfo");
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal queries hash alike.
        return hash(getSelectionOrAggregation(), getLogicalExpressionOrFilterOrSearch(), getPagingInfo());
    }

    @Override
    public boolean equals(final Object o) {
        // A null argument fails instanceof and returns false.
        if (!(o instanceof Query)) {
            return false;
        } else if (this == o) {
            return true;
        }
        Query other = (Query) o;
        return equal(getSelectionOrAggregation(), other.getSelectionOrAggregation()) &&
                equal(getLogicalExpressionOrFilterOrSearch(), other.getLogicalExpressionOrFilterOrSearch()) &&
                equal(getPagingInfo(), other.getPagingInfo());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T create(final IsTypedValue itv) {
        // T comes from the caller and is not checked, and the annotation only silences the
        // unchecked warning.
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }
}
