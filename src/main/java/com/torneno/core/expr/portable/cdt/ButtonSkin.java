/*
 * Lists the button skin names as an enum whose string form is always its exact constant name,
 * which is also the text JAXB writes and reads for it, since @XmlEnum here has no per-constant
 * overrides.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ButtonSkin", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ButtonSkin implements TalsatraEnum
{

    APP_DESIGNER_FOLDER_VIEW_SETTINGS,
    APP_DESIGNER_SEARCH_BOX_WITH_MODES,
    APPLICATION_HEADER_LAYOUT_NAVIGATION_MENU,
    CONFIGURATION_MODE_TOGGLE,
    DECISION_CONTEXT_MENU,
    DESIGN_VIEW_FULL_WIDTH,
    GRID_CONTEXT_MENU,
    ID_CONTEXT_MENU,
    ID_DESIGN_EXPRESSION_VIEW_TOGGLE,
    LIVE_VIEW_FORM_FACTOR_ROTATION_TOGGLE,
    LIVE_VIEW_FORM_FACTOR_TOGGLES,
    MODERN_APPLICATION_HEADER_LAYOUT,
    NEWS_HEADER_MENU,
    RICH_TEXT_DESIGN_TIME,
    RICH_TEXT_TOOLBAR_SIZE_MENU,
    SITE_HEADER_LAYOUT_ICON_NAVIGATION_MENU,
    SITE_HEADER_LAYOUT_NAME_NAVIGATION_MENU,
    TEMPO_SITE_NAVIGATION_MENU,
    VQD_FIELD,
    ;

    public String value()
    {
        return name();
    }

    /**
     * Delegates to Enum.valueOf, so matching is exact and case-sensitive: "GRID_CONTEXT_MENU"
     * resolves, "grid_context_menu" throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static ButtonSkin fromValue(String v)
    {
        return valueOf(v);
    }

}
