/*
 * Provides the GridRowConfiguration local name, its QName, and the strings "id", "selectable" and
 * "style".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridRowConfigurationConstants
{
    public static final String LOCAL_PART = "GridRowConfiguration";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    /**
     * Plain "selectable", without the "is" prefix that HierarchyBrowserFieldColumnsNodeConstants
     * uses in "isSelectable".
     */
    public static final String SELECTABLE = "selectable";
    public static final String STYLE = "style";

    private GridRowConfigurationConstants()
    {
        // STATIC UTILITY CLASS
    }
}
