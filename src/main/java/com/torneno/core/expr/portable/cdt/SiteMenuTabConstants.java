/*
 * Defines the qualified XML name for SiteMenuTab and name strings for icon id, icon friendly name,
 * link, status, page width, skin name and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SiteMenuTabConstants
{
    public static final String LOCAL_PART = "SiteMenuTab";
    /**
     * Shares its namespace literal with the neighbouring constants classes.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String FONT_AWESOME_ICON_ID = "fontAwesomeIconId";
    public static final String ICON_FRIENDLY_NAME = "iconFriendlyName";
    public static final String LINK = "link";
    public static final String STATUS = "status";
    public static final String PAGE_WIDTH = "pageWidth";
    public static final String SKIN_NAME = "skinName";
    public static final String ACTIONS = "actions";

    private SiteMenuTabConstants()
    {
        // STATIC UTILITY CLASS
    }
}
