/*
 * Declares the qualified name of the UserCard type and the keys of a person card: activity flag,
 * avatar, names, email and phones, score boards, postal address parts and title. Its address,
 * phone, email and title keys are spelled as in UserProfileConstants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserCardConstants
{
    public static final String LOCAL_PART = "UserCard";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ACTIVE = "active";
    public static final String AVATAR = "avatar";
    /**
     * USER_DISPLAY_NAME and DISPLAY_NAME are two separate keys with different strings.
     */
    public static final String USER_DISPLAY_NAME = "userDisplayName";
    public static final String EMAIL = "email";
    public static final String PHONE_OFFICE = "phoneOffice";
    public static final String PHONE_MOBILE = "phoneMobile";
    public static final String ACTIONS = "actions";
    public static final String SCORE_BOARDS = "scoreBoards";
    public static final String DISPLAY_NAME = "displayName";
    public static final String ADDRESS1 = "address1";
    public static final String ADDRESS2 = "address2";
    public static final String ADDRESS3 = "address3";
    public static final String CITY = "city";
    public static final String STATE = "state";
    public static final String ZIP_CODE = "zipCode";
    public static final String COUNTRY = "country";
    public static final String TITLE = "title";

    private UserCardConstants()
    {
        // STATIC UTILITY CLASS
    }
}
