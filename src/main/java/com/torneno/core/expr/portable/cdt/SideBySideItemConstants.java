/*
 * Defines the qualified XML name for SideBySideItem and the name strings item, width and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SideBySideItemConstants
{
    public static final String LOCAL_PART = "SideBySideItem";
    /**
     * Equal to another QName only on matching namespace and local part.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ITEM = "item";
    public static final String WIDTH = "width";
    public static final String ACTIONS = "actions";

    private SideBySideItemConstants()
    {
        // STATIC UTILITY CLASS
    }
}
