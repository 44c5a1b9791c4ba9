/*
 * Holds the qualified name of the ToolbarLayout type and its buttons and actions keys as static
 * string constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ToolbarLayoutConstants
{
    public static final String LOCAL_PART = "ToolbarLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String BUTTONS = "buttons";
    public static final String ACTIONS = "actions";

    private ToolbarLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
