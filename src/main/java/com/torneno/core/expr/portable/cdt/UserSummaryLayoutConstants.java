/*
 * Declares the qualified name of the UserSummaryLayout type and the keys for its cover and blurb,
 * their matching edit entries, a user card edit entry, validations and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserSummaryLayoutConstants
{
    public static final String LOCAL_PART = "UserSummaryLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String COVER = "cover";
    /**
     * Each EDIT_ key is a separate string from the plain key beside it.
     */
    public static final String EDIT_COVER = "editCover";
    public static final String BLURB = "blurb";
    public static final String EDIT_BLURB = "editBlurb";
    public static final String EDIT_USER_CARD = "editUserCard";
    public static final String VALIDATIONS = "validations";
    public static final String ACTIONS = "actions";

    private UserSummaryLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
