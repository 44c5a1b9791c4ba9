/*
 * Holds the Grid local name, its QName in the shared namespace, and eight camelCase string
 * constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridConstants
{
    /**
     * Changing this value also changes QNAME, which reads it when the class initializes.
     */
    public static final String LOCAL_PART = "Grid";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String INSTRUCTIONS = "instructions";
    public static final String COLUMNS = "columns";
    public static final String SAVE_INTO = "saveInto";
    public static final String VALUE = "value";
    /**
     * Holds the same string, "totalCount", as GridPageModelConstants.TOTAL_COUNT, but in a
     * separate constant.
     */
    public static final String TOTAL_COUNT = "totalCount";
    public static final String ACTIONS = "actions";
    public static final String EMPTY_GRID_MESSAGE = "emptyGridMessage";

    private GridConstants()
    {
        // STATIC UTILITY CLASS
    }
}
