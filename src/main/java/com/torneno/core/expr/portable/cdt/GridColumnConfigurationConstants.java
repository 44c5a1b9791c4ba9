/*
 * Defines the GridColumnConfiguration local name, its QName, and nine camelCase string constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridColumnConfigurationConstants
{
    public static final String LOCAL_PART = "GridColumnConfiguration";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ALIGN = "align";
    public static final String WIDTH = "width";
    public static final String WEIGHT = "weight";
    /**
     * "sort" and "sortStatus" (below) are distinct values, and an exact string comparison never
     * treats one as the other.
     */
    public static final String SORT = "sort";
    public static final String ACTIONS = "actions";
    public static final String FIELD = "field";
    public static final String SORT_STATUS = "sortStatus";
    public static final String TRUNCATE_TEXT = "truncateText";
    public static final String BACKGROUND_COLOR = "backgroundColor";

    /**
     * The constructor is private in a final class, so the class only holds static members.
     */
    private GridColumnConfigurationConstants()
    {
        // STATIC UTILITY CLASS
    }
}
