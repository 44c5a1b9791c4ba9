/*
 * Gives the LegacyPeopleSuggestFieldValueDetails type's qualified name and the keys of its
 * displayName, avatarUrl and description fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LegacyPeopleSuggestFieldValueDetailsConstants
{
    public static final String LOCAL_PART = "LegacyPeopleSuggestFieldValueDetails";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DISPLAY_NAME = "displayName";
    /**
     * Ends in Url with that casing, so a URL spelling would not match.
     */
    public static final String AVATAR_URL = "avatarUrl";
    public static final String DESCRIPTION = "description";

    private LegacyPeopleSuggestFieldValueDetailsConstants()
    {
        // STATIC UTILITY CLASS
    }
}
