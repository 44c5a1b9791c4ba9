/*
 * Supplies the GridLayoutColumn local name, its QName, and one string constant, "component".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridLayoutColumnConstants
{
    public static final String LOCAL_PART = "GridLayoutColumn";
    /**
     * Reads LOCAL_PART, a compile-time constant, so QNAME gets the full value whatever the
     * declaration order.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String COMPONENT = "component";

    private GridLayoutColumnConstants()
    {
        // STATIC UTILITY CLASS
    }
}
