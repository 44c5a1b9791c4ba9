/*
 * Supplies the QName of the MenuLayout type and String constants for its sixteen field names. The
 * keys cover the button's appearance (ariaLabel, buttonSkinName, icon, size, style, hasPulldown,
 * disabled), tooltip text and style, the menu header's text and image URL, menu alignment and
 * height, divider placement, contents and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MenuLayoutConstants {

    public static final String LOCAL_PART = "MenuLayout";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";
    public static final String ARIA_LABEL = "ariaLabel";
    public static final String BUTTON_SKIN_NAME = "buttonSkinName";
    public static final String CONTENTS = "contents";
    public static final String DISABLED = "disabled";
    public static final String HAS_PULLDOWN = "hasPulldown";
    public static final String HEADER_IMAGE_URL = "headerImageUrl";
    public static final String HEADER_TEXT = "headerText";
    public static final String ICON = "icon";
    public static final String INSERT_DIVIDER_AFTER = "insertDividerAfter";
    public static final String MENU_ALIGNMENT = "menuAlignment";
    public static final String MENU_HEIGHT = "menuHeight";
    public static final String SIZE = "size";
    public static final String STYLE = "style";
    public static final String TOOLTIP = "tooltip";
    public static final String TOOLTIP_STYLE = "tooltipStyle";

    private MenuLayoutConstants() {}
}
