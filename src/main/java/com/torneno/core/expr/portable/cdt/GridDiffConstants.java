/*
 * Provides the GridDiff local name, its QName, and a single string constant, "rows".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridDiffConstants
{
    public static final String LOCAL_PART = "GridDiff";
    /**
     * Built once and reused, since QName is immutable.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ROWS = "rows";

    private GridDiffConstants()
    {
        // STATIC UTILITY CLASS
    }
}
