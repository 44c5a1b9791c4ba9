/*
 * Defines the GridSelection local name, its QName, and the strings "selected" and "pagingInfo".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridSelectionConstants
{
    public static final String LOCAL_PART = "GridSelection";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String SELECTED = "selected";
    public static final String PAGING_INFO = "pagingInfo";

    /**
     * Because a constructor is declared here as private, javac adds no public default constructor.
     */
    private GridSelectionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
