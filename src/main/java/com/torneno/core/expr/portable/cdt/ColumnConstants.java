/*
 * Holds the qualified name of the Column datatype and the name of its single field, visible.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ColumnConstants
{
    public static final String LOCAL_PART = "Column";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VISIBLE = "visible";

    private ColumnConstants()
    {
        // STATIC UTILITY CLASS
    }
}
