/*
 * Provides the qualified name and member names of the BoxLayout type: collapsible and
 * initially-collapsed flags, contents, label, style, bottom margin, accessibility text and
 * actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class BoxLayoutConstants
{
    public static final String LOCAL_PART = "BoxLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * These two strings keep the "is" prefix of their names, as in isCollapsible.
     */
    public static final String IS_COLLAPSIBLE = "isCollapsible";
    public static final String IS_INITIALLY_COLLAPSED = "isInitiallyCollapsed";
    public static final String CONTENTS = "contents";
    public static final String LABEL = "label";
    public static final String STYLE = "style";
    public static final String MARGIN_BELOW = "marginBelow";
    public static final String ACCESSIBILITY_TEXT = "accessibilityText";
    public static final String ACTIONS = "actions";

    private BoxLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
