/*
 * Supplies the QName of the MenuItem type and String constants for its nine field names. They
 * cover primary and secondary text, icon, link, tooltip, disabled state with its help text,
 * actions and child items.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MenuItemConstants {

    public static final String LOCAL_PART = "MenuItem";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";
    public static final String CHILDREN = "children";
    public static final String DISABLED = "disabled";
    public static final String DISABLED_HELP_TEXT = "disabledHelpText";
    public static final String ICON = "icon";
    public static final String LINK = "link";
    public static final String PRIMARY_TEXT = "primaryText";
    public static final String SECONDARY_TEXT = "secondaryText";
    public static final String TOOLTIP = "tooltip";

    private MenuItemConstants() {}
}
