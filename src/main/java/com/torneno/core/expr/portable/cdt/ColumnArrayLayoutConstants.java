/*
 * Holds the qualified name of the ColumnArrayLayout datatype and the names of its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ColumnArrayLayoutConstants
{
    public static final String LOCAL_PART = "ColumnArrayLayout";
    /**
     * Built from LOCAL_PART and the shared types namespace.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String COLUMNS = "columns";
    public static final String ACTIONS = "actions";
    public static final String ALIGN_VERTICAL = "alignVertical";
    public static final String LAYOUT = "layout";
    public static final String MIN_HEIGHT = "minHeight";
    /**
     * The is prefix stays in the value: IS_TOP_LEVEL_COMPONENT is "isTopLevelComponent", not
     * "topLevelComponent".
     */
    public static final String IS_TOP_LEVEL_COMPONENT = "isTopLevelComponent";
    public static final String IS_MULTIPLE_COLUMN_LAYOUT = "isMultipleColumnLayout";

    private ColumnArrayLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
