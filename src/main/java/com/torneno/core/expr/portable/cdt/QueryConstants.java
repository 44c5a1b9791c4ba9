/*
 * Holds the QName of the Query type and the string keys of its three fields; the pagingInfo key
 * differs from the PagingInfo type's local part only in the case of its first letter.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class QueryConstants
{
    public static final String LOCAL_PART = "Query";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String SELECTION_OR_AGGREGATION = "selectionOrAggregation";
    public static final String LOGICAL_EXPRESSION_OR_FILTER_OR_SEARCH = "logicalExpressionOrFilterOrSearch";
    public static final String PAGING_INFO = "pagingInfo";

    private QueryConstants()
    {
        // STATIC UTILITY CLASS
    }
}
