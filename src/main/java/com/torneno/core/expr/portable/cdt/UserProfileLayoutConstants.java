/*
 * Holds the qualified name of the UserProfileLayout type and the keys for its logout, profile and
 * settings links, avatar image URI, menu and signed-in labels, current user full name and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserProfileLayoutConstants
{
    public static final String LOCAL_PART = "UserProfileLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LOGOUT_LINK = "logoutLink";
    public static final String PROFILE_LINK = "profileLink";
    public static final String SETTINGS_LINK = "settingsLink";
    public static final String AVATAR_IMAGE_URI = "avatarImageUri";
    public static final String OPEN_MENU_LABEL = "openMenuLabel";
    public static final String SIGNED_IN_AS_LABEL_PREFIX = "signedInAsLabelPrefix";
    /**
     * The string ends in lower-case "Fullname", not "FullName".
     */
    public static final String CURRENT_USER_FULLNAME = "currentUserFullname";
    public static final String ACTIONS = "actions";

    private UserProfileLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
