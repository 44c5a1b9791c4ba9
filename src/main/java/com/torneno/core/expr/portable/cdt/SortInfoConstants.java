/*
 * Holds the qualified name of the SortInfo type and the keys for its sort field and ascending
 * flag, as static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SortInfoConstants
{
    public static final String LOCAL_PART = "SortInfo";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String FIELD = "field";
    public static final String ASCENDING = "ascending";

    private SortInfoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
