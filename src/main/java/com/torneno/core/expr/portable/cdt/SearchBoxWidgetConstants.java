/*
 * Defines the qualified XML name for SearchBoxWidget and ten name strings: the four of
 * SearchBoxConstants plus search button label, clear icon label, search mode dropdown, designer,
 * hidden search button and disabled.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SearchBoxWidgetConstants
{
    public static final String LOCAL_PART = "SearchBoxWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUE = "value";
    public static final String PLACEHOLDER = "placeholder";
    /**
     * Compile-time constants, copied into callers, so a value change needs those callers rebuilt.
     */
    public static final String SEARCH_BUTTON_LABEL = "searchButtonLabel";
    public static final String CLEAR_ICON_LABEL = "clearIconLabel";
    public static final String SEARCH_MODE_DROPDOWN = "searchModeDropdown";
    public static final String IS_DESIGNER = "isDesigner";
    public static final String HIDE_SEARCH_BUTTON = "hideSearchButton";
    public static final String DISABLED = "disabled";
    public static final String SAVE_INTO = "saveInto";
    public static final String ACTIONS = "actions";

    private SearchBoxWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
