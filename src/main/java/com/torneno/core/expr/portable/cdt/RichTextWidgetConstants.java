/*
 * Defines the qualified XML name for RichTextWidget and the name strings value, align and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RichTextWidgetConstants
{
    public static final String LOCAL_PART = "RichTextWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Compile-time constants, inlined wherever they are referenced.
     */
    public static final String VALUE = "value";
    public static final String ALIGN = "align";
    public static final String ACTIONS = "actions";

    private RichTextWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
