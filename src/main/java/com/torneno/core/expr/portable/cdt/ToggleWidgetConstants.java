/*
 * Holds the qualified name of the ToggleWidget type and the keys for its choice labels, tooltips
 * and icon identifiers, its value, its saveInto target and its actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ToggleWidgetConstants
{
    public static final String LOCAL_PART = "ToggleWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String CHOICE_LABELS = "choiceLabels";
    public static final String CHOICE_TOOLTIPS = "choiceTooltips";
    public static final String CHOICE_ICON_IDENTIFIERS = "choiceIconIdentifiers";
    public static final String VALUE = "value";
    public static final String SAVE_INTO = "saveInto";
    public static final String ACTIONS = "actions";

    private ToggleWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
