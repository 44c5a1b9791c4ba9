/*
 * Defines the qualified XML name for SafeVideo and the name strings altText, source and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SafeVideoConstants
{
    /**
     * Equal to another QName only if the namespace and local part match.
     */
    public static final String LOCAL_PART = "SafeVideo";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ALT_TEXT = "altText";
    public static final String SOURCE = "source";
    public static final String ACTIONS = "actions";

    private SafeVideoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
