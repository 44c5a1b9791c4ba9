/*
 * Holds the qualified name of the UserDtoRecordTypeItem type and the keys of a record type entry:
 * UUID, plural name, details, URL stub, facet option groups, error, icon id and color, list
 * refresh interval and action launch type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserDtoRecordTypeItemConstants
{
    public static final String LOCAL_PART = "UserDtoRecordTypeItem";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String UUID = "uuid";
    public static final String PLURAL_NAME = "pluralName";
    public static final String DETAILS = "details";
    /**
     * The string is camel case "urlStub", as in UiContainerConstants.
     */
    public static final String URL_STUB = "urlStub";
    public static final String FACET_OPTION_GROUPS = "facetOptionGroups";
    /**
     * Uses the same "error" string as UserDtoRecordItemConstants.ERROR.
     */
    public static final String ERROR = "error";
    public static final String ICON_ID = "iconId";
    public static final String ICON_COLOR = "iconColor";
    public static final String LIST_AUTO_REFRESH_INTERVAL = "listAutoRefreshInterval";
    public static final String RECORD_ACTION_LAUNCH_TYPE = "recordActionLaunchType";

    private UserDtoRecordTypeItemConstants()
    {
        // STATIC UTILITY CLASS
    }
}
