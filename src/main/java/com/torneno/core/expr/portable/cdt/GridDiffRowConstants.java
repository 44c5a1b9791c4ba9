/*
 * Defines the GridDiffRow local name, its QName, and the strings "operation", "leftSide" and
 * "rightSide".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridDiffRowConstants
{
    public static final String LOCAL_PART = "GridDiffRow";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String OPERATION = "operation";
    /**
     * LEFT_SIDE and RIGHT_SIDE differ only in their first word: "leftSide" versus "rightSide".
     */
    public static final String LEFT_SIDE = "leftSide";
    public static final String RIGHT_SIDE = "rightSide";

    private GridDiffRowConstants()
    {
        // STATIC UTILITY CLASS
    }
}
