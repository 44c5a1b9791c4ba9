/*
 * Declares the GridLayoutHeaderAndColumnConfig local name, its QName, and the strings "header" and
 * "columnConfig".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridLayoutHeaderAndColumnConfigConstants
{
    public static final String LOCAL_PART = "GridLayoutHeaderAndColumnConfig";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String HEADER = "header";
    /**
     * The value is the shortened "columnConfig", while GridColumnConfigurationConstants spells out
     * "Configuration" in its local part.
     */
    public static final String COLUMN_CONFIG = "columnConfig";

    private GridLayoutHeaderAndColumnConfigConstants()
    {
        // STATIC UTILITY CLASS
    }
}
