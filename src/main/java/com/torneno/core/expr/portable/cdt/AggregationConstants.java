/*
 * Holds the qualified name of the Aggregation datatype and the names of its two fields, columns
 * and groupings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class AggregationConstants
{
    public static final String LOCAL_PART = "Aggregation";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String COLUMNS = "columns";
    public static final String GROUPINGS = "groupings";

    private AggregationConstants()
    {
        // STATIC UTILITY CLASS
    }
}
