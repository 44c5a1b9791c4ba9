/*
 * Keeps the HierarchyBrowserFieldColumnsNode local name, its QName, and seven string constants,
 * including "isSelectable", "isDrillable" and "nextColumnCount".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class HierarchyBrowserFieldColumnsNodeConstants
{
    public static final String LOCAL_PART = "HierarchyBrowserFieldColumnsNode";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String LABEL = "label";
    public static final String IMAGE = "image";
    public static final String LINK = "link";
    public static final String IS_SELECTABLE = "isSelectable";
    public static final String IS_DRILLABLE = "isDrillable";
    /**
     * "nextColumnCount" differs from "nextLevelCount" in HierarchyBrowserFieldTreeNodeConstants,
     * although both classes share "isDrillable".
     */
    public static final String NEXT_COLUMN_COUNT = "nextColumnCount";

    private HierarchyBrowserFieldColumnsNodeConstants()
    {
        // STATIC UTILITY CLASS
    }
}
