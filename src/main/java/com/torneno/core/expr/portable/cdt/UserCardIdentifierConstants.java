/*
 * Gives the qualified name of the UserCardIdentifier type and its one key for a record identifier,
 * as a static string constant.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserCardIdentifierConstants
{
    public static final String LOCAL_PART = "UserCardIdentifier";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String RECORD_IDENTIFIER = "recordIdentifier";

    private UserCardIdentifierConstants()
    {
        // STATIC UTILITY CLASS
    }
}
