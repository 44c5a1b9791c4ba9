/*
 * Supplies a qualified XML name and four camelCase key strings as static constants, with no
 * behavior.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class CustomLinkConstants
{
    public static final String LOCAL_PART = "CustomLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String VALUE = "value";
    public static final String ACTIONS = "actions";
    /**
     * Stored exactly as the lowercased constant name, like LABEL and VALUE.
     */
    public static final String REL = "rel";

    private CustomLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
