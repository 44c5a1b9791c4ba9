/*
 * Declares the qualified name of the ToggleWidgetLayout type and the keys for its primary and
 * secondary toggle widgets, its style and its actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ToggleWidgetLayoutConstants
{
    public static final String LOCAL_PART = "ToggleWidgetLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String PRIMARY_TOGGLE_WIDGET = "primaryToggleWidget";
    public static final String SECONDARY_TOGGLE_WIDGET = "secondaryToggleWidget";
    public static final String STYLE = "style";
    public static final String ACTIONS = "actions";

    private ToggleWidgetLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
