/*
 * Holds the XML qualified name of the Site type and string keys for its fields. Each key is a
 * compile-time constant, so Java inlines it into callers and a changed value reaches them only
 * after they are recompiled; QNAME is built at class initialization and is not inlined.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SiteConstants {
    public static final String LOCAL_PART = "Site";

    /**
     * Pairs the namespace URI shared with the other constants classes with LOCAL_PART.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    /**
     * Many keys here, such as ACCENT_COLOR, URL_STUB and VERSION_OF, have the same text as the
     * like-named keys in SiteTemplateConstants, so a lookup by either constant uses the same field
     * name.
     */
    public static final String ACCENT_COLOR = "accentColor";

    public static final String DESCRIPTION = "description";

    public static final String FAVICON_HREF = "faviconHref";

    public static final String HEADER_BACKGROUND_COLOR = "headerBackgroundColor";

    public static final String ID = "id";

    public static final String IS_LATEST_VERSION = "isLatestVersion";

    public static final String LOGO_ALT_TEXT = "logoAltText";

    public static final String LOGO_HREF = "logoHref";

    public static final String NAME = "name";

    public static final String PAGES = "pages";

    public static final String SELECTED_TAB_BACKGROUND_COLOR = "selectedTabBackgroundColor";

    public static final String SELECTED_TAB_FOREGROUND_COLOR = "selectedTabForegroundColor";

    public static final String SHOW_NAME = "showName";

    public static final String SHOW_RECORD_NEWS = "showRecordNews";

    public static final String TASKS_IN_SITES_VIEWER_GROUP_UUIDS = "tasksInSitesViewerGroupUuids";

    public static final String TASKS_IN_SITES_VISIBILITY = "tasksInSitesVisibility";

    public static final String TEMPO_LINK_VIEWER_GROUP_UUIDS = "tempoLinkViewerGroupUuids";

    public static final String TEMPO_LINK_VISIBILITY = "tempoLinkVisibility";

    public static final String TAB_HOVER_COLOR = "tabHoverColor";

    public static final String UNSELECTED_TAB_FOREGROUND_COLOR = "unselectedTabForegroundColor";

    public static final String URL_STUB = "urlStub";

    public static final String UUID = "uuid";

    public static final String VERSION_NUMBER = "versionNumber";

    public static final String VERSION_OF = "versionOf";

    private SiteConstants() {}
}
