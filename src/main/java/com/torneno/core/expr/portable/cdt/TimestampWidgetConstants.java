/*
 * Gives the qualified name of the TimestampWidget type and its value, link and actions keys as
 * static string constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TimestampWidgetConstants
{
    public static final String LOCAL_PART = "TimestampWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUE = "value";
    public static final String LINK = "link";
    public static final String ACTIONS = "actions";

    private TimestampWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
