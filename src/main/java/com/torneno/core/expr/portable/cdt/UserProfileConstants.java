/*
 * Declares the qualified name of the UserProfile type and the keys of a user profile: activity
 * flag, username, name parts, display name, email, postal address with province, three phone
 * numbers, supervisor, blurb and title. Keys shared with UserCardConstants use the same spelling,
 * so renaming one means checking the other.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserProfileConstants
{
    public static final String LOCAL_PART = "UserProfile";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ACTIVE = "active";
    public static final String USERNAME = "username";
    public static final String FIRST_NAME = "firstName";
    public static final String MIDDLE_NAME = "middleName";
    public static final String LAST_NAME = "lastName";
    public static final String DISPLAY_NAME = "displayName";
    public static final String EMAIL = "email";
    public static final String ADDRESS1 = "address1";
    public static final String ADDRESS2 = "address2";
    public static final String ADDRESS3 = "address3";
    public static final String CITY = "city";
    public static final String STATE = "state";
    public static final String ZIP_CODE = "zipCode";
    /**
     * A province key sits beside state here, while UserCardConstants has only state.
     */
    public static final String PROVINCE = "province";
    public static final String COUNTRY = "country";
    public static final String PHONE_HOME = "phoneHome";
    public static final String PHONE_MOBILE = "phoneMobile";
    public static final String PHONE_OFFICE = "phoneOffice";
    public static final String SUPERVISOR = "supervisor";
    public static final String BLURB = "blurb";
    public static final String TITLE = "title";

    private UserProfileConstants()
    {
        // STATIC UTILITY CLASS
    }
}
