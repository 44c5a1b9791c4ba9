/*
 * Holds the qualified name of the ActionToolbarButtonWidget datatype and the names of its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ActionToolbarButtonWidgetConstants
{
    public static final String LOCAL_PART = "ActionToolbarButtonWidget";
    /**
     * QNAME pairs LOCAL_PART with the namespace URI that UriTemplateConstants.DEFERRED also uses,
     * so the local name is spelled only once.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ICON = "icon";
    public static final String LINK = "link";
    public static final String TOOLTIP = "tooltip";
    public static final String DISABLED = "disabled";
    public static final String ACTIONS = "actions";

    private ActionToolbarButtonWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
