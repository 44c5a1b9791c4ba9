/*
 * Provides the HierarchyBrowserFieldTreeNode local name, its QName, and eight string constants,
 * from "id" through "nextLevelCount".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class HierarchyBrowserFieldTreeNodeConstants
{
    public static final String LOCAL_PART = "HierarchyBrowserFieldTreeNode";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String LABEL = "label";
    /**
     * "description" and "details" (below) are separate strings, and the columns node constants
     * define neither of them.
     */
    public static final String DESCRIPTION = "description";
    public static final String DETAILS = "details";
    public static final String IMAGE = "image";
    public static final String LINK = "link";
    public static final String IS_DRILLABLE = "isDrillable";
    public static final String NEXT_LEVEL_COUNT = "nextLevelCount";

    /**
     * The constructor is private, so the class is reached only through its static fields.
     */
    private HierarchyBrowserFieldTreeNodeConstants()
    {
        // STATIC UTILITY CLASS
    }
}
