/*
 * Declares the FormattedList local name, its QName in the shared namespace, and three strings:
 * "items", "ordered" and "actions".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FormattedListConstants
{
    public static final String LOCAL_PART = "FormattedList";
    /**
     * An immutable QName, created once at class initialization and shared by every reader of the
     * field.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ITEMS = "items";
    public static final String ORDERED = "ordered";
    public static final String ACTIONS = "actions";

    private FormattedListConstants()
    {
        // STATIC UTILITY CLASS
    }
}
