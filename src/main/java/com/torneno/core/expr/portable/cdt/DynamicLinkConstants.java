/*
 * Names the DynamicLink XML type and holds the label, value, saveInto, actions, tooltip, href,
 * icon and disabled property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DynamicLinkConstants
{
    public static final String LOCAL_PART = "DynamicLink";
    /**
     * Set during class initialisation; the String constants are inlined and do not cause that
     * initialisation.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String VALUE = "value";
    public static final String SAVE_INTO = "saveInto";
    public static final String ACTIONS = "actions";
    public static final String TOOLTIP = "tooltip";
    public static final String HREF = "href";
    public static final String ICON = "icon";
    public static final String DISABLED = "disabled";

    private DynamicLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
