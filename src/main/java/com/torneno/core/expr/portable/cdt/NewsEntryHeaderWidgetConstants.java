/*
 * Gives the NewsEntryHeaderWidget type's qualified name and the keys of its fifteen fields.
 * eventType, iconDocument, source and timestamp repeat NewsEntryDataConstants strings. The rest
 * cover two tooltip texts, securityIcon, three links, moreActionsMenu, recipientGroups and
 * recipientUsers, unavailableGroupCount and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class NewsEntryHeaderWidgetConstants
{
    public static final String LOCAL_PART = "NewsEntryHeaderWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String EVENT_TOOLTIP_TEXT = "eventTooltipText";
    public static final String EVENT_TYPE = "eventType";
    public static final String ICON_DOCUMENT = "iconDocument";
    public static final String PARTICIPANTS_TOOLTIP_TEXT = "participantsTooltipText";
    public static final String SECURITY_ICON = "securityIcon";
    public static final String SOURCE = "source";
    public static final String TIMESTAMP = "timestamp";
    public static final String NEWS_ENTRY_LINK = "newsEntryLink";
    public static final String PARTICIPANTS_LINK = "participantsLink";
    public static final String SHARE_ENTRY_LINK = "shareEntryLink";
    public static final String MORE_ACTIONS_MENU = "moreActionsMenu";
    /**
     * Recipients are split into groups and users here, where NewsEntryDataConstants has a single
     * recipients key.
     */
    public static final String RECIPIENT_GROUPS = "recipientGroups";
    public static final String RECIPIENT_USERS = "recipientUsers";
    public static final String UNAVAILABLE_GROUP_COUNT = "unavailableGroupCount";
    public static final String ACTIONS = "actions";

    private NewsEntryHeaderWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
