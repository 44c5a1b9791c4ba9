/*
 * Names the DropdownWidget XML type and holds fourteen property-name strings covering required,
 * disabled, choices, value, inlineLabel, validations, saveInto, width, the two clear-icon keys,
 * actions, tooltips, skinName and isSearchable.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DropdownWidgetConstants
{
    public static final String LOCAL_PART = "DropdownWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String REQUIRED = "required";
    public static final String DISABLED = "disabled";
    public static final String CHOICES = "choices";
    public static final String VALUE = "value";
    public static final String INLINE_LABEL = "inlineLabel";
    public static final String VALIDATIONS = "validations";
    public static final String SAVE_INTO = "saveInto";
    public static final String WIDTH = "width";
    /**
     * Values are the camel-case spelling of the constant name, e.g. SHOW_CLEAR_ALL_ICON holds
     * "showClearAllIcon".
     */
    public static final String SHOW_CLEAR_ALL_ICON = "showClearAllIcon";
    public static final String CLEAR_ICON_LABEL = "clearIconLabel";
    public static final String ACTIONS = "actions";
    /**
     * Plural here, "tooltips", while the DynamicLink and ExpressionEditorField constants use
     * "tooltip".
     */
    public static final String TOOLTIPS = "tooltips";
    public static final String SKIN_NAME = "skinName";
    public static final String IS_SEARCHABLE = "isSearchable";

    private DropdownWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
