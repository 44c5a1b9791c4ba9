/*
 * Defines the qualified XML name for RichTextFontAwesomeIcon and name strings for icon id, icon,
 * size, color, flip and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RichTextFontAwesomeIconConstants
{
    public static final String LOCAL_PART = "RichTextFontAwesomeIcon";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * ICON_ID and ICON are separate values, iconId and icon, and are not interchangeable.
     */
    public static final String ICON_ID = "iconId";
    public static final String ICON = "icon";
    public static final String SIZE = "size";
    public static final String COLOR = "color";
    public static final String FLIP = "flip";
    public static final String ACTIONS = "actions";

    private RichTextFontAwesomeIconConstants()
    {
        // STATIC UTILITY CLASS
    }
}
