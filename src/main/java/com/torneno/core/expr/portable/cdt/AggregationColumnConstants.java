/*
 * Holds the qualified name of the AggregationColumn datatype and the name of its single field.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class AggregationColumnConstants
{
    public static final String LOCAL_PART = "AggregationColumn";
    /**
     * Same namespace URI as the other datatype constant classes; only LOCAL_PART differs.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String FUNCTION = "function";

    private AggregationColumnConstants()
    {
        // STATIC UTILITY CLASS
    }
}
