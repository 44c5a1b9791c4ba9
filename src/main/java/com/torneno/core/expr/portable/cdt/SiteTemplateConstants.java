/*
 * Holds the SiteTemplate type's qualified XML name and its field keys. The key set overlaps
 * SiteConstants: shared keys such as ACCENT_COLOR, LOGO_HREF and PAGES carry identical text in
 * both classes. This class adds the keys ending in _EXPR, plus FAVICON_UUID, LOGO_UUID,
 * VERSION_UUID and LOGO_ALT_TEXT_SOURCE. It lacks TAB_HOVER_COLOR, SELECTED_TAB_FOREGROUND_COLOR
 * and UNSELECTED_TAB_FOREGROUND_COLOR.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SiteTemplateConstants {
    public static final String LOCAL_PART = "SiteTemplate";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    /**
     * Plain keys and their _EXPR counterparts, such as ACCENT_COLOR and ACCENT_COLOR_EXPR, differ
     * in text, so setting one key never fills the other.
     */
    public static final String ACCENT_COLOR = "accentColor";

    public static final String ACCENT_COLOR_EXPR = "accentColorExpr";

    public static final String DESCRIPTION = "description";

    public static final String FAVICON_EXPR = "faviconExpr";

    public static final String FAVICON_HREF = "faviconHref";

    public static final String FAVICON_UUID = "faviconUuid";

    public static final String HEADER_BACKGROUND_COLOR = "headerBackgroundColor";

    public static final String HEADER_BACKGROUND_COLOR_EXPR = "headerBackgroundColorExpr";

    public static final String ID = "id";

    public static final String IS_LATEST_VERSION = "isLatestVersion";

    public static final String LOGO_ALT_TEXT = "logoAltText";

    public static final String LOGO_ALT_TEXT_SOURCE = "logoAltTextSource";

    public static final String LOGO_EXPR = "logoExpr";

    public static final String LOGO_HREF = "logoHref";

    public static final String LOGO_UUID = "logoUuid";

    public static final String NAME = "name";

    public static final String PAGES = "pages";

    public static final String SELECTED_TAB_BACKGROUND_COLOR = "selectedTabBackgroundColor";

    public static final String SELECTED_TAB_BACKGROUND_COLOR_EXPR = "selectedTabBackgroundColorExpr";

    public static final String SHOW_NAME = "showName";

    public static final String SHOW_RECORD_NEWS = "showRecordNews";

    public static final String TASKS_IN_SITES_VIEWER_GROUP_UUIDS = "tasksInSitesViewerGroupUuids";

    public static final String TASKS_IN_SITES_VISIBILITY = "tasksInSitesVisibility";

    public static final String TEMPO_LINK_VIEWER_GROUP_UUIDS = "tempoLinkViewerGroupUuids";

    public static final String TEMPO_LINK_VISIBILITY = "tempoLinkVisibility";

    public static final String URL_STUB = "urlStub";

    /**
     * UUID, VERSION_UUID and VERSION_OF are three distinct keys.
     */
    public static final String UUID = "uuid";

    public static final String VERSION_NUMBER = "versionNumber";

    public static final String VERSION_OF = "versionOf";

    public static final String VERSION_UUID = "versionUuid";

    /**
     * The private constructor keeps the class a pure constant holder with no instances.
     */
    private SiteTemplateConstants() {}
}
