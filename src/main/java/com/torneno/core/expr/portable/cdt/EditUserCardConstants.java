/*
 * Names the EditUserCard XML type and holds the userCard, editAvatar, editContactInfo and actions
 * property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class EditUserCardConstants
{
    public static final String LOCAL_PART = "EditUserCard";
    /**
     * Equals any QName with the same namespace URI and "EditUserCard"; the prefix is ignored.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String USER_CARD = "userCard";
    public static final String EDIT_AVATAR = "editAvatar";
    public static final String EDIT_CONTACT_INFO = "editContactInfo";
    public static final String ACTIONS = "actions";

    private EditUserCardConstants()
    {
        // STATIC UTILITY CLASS
    }
}
