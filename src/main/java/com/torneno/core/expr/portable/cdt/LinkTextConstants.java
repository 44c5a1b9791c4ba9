/*
 * Gives the LinkText type's qualified name and the keys of its name, url and title fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LinkTextConstants
{
    public static final String LOCAL_PART = "LinkText";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    /**
     * Lower-case url, unlike the Url ending of avatarUrl.
     */
    public static final String URL = "url";
    public static final String TITLE = "title";

    private LinkTextConstants()
    {
        // STATIC UTILITY CLASS
    }
}
