/*
 * Holds the qualified name of the TabButtonWidget type and the string keys for its properties,
 * from label and icon to tooltips, disabled state and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TabButtonWidgetConstants
{
    public static final String LOCAL_PART = "TabButtonWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String ICON = "icon";
    /**
     * This key keeps the "is" prefix and DISABLED below does not; keys are compared as exact,
     * case-sensitive strings.
     */
    public static final String IS_DEFAULT = "isDefault";
    public static final String LINK = "link";
    public static final String CONTENTS = "contents";
    public static final String TOOLTIP = "tooltip";
    public static final String BROWSER_TOOLTIP = "browserTooltip";
    public static final String DISABLED = "disabled";
    public static final String ACTIONS = "actions";

    private TabButtonWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
