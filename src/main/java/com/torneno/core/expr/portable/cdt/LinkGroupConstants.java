/*
 * Gives the LinkGroup type's qualified name and the keys of its align, links and actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LinkGroupConstants
{
    /**
     * Composed into QNAME when the class initialises.
     */
    public static final String LOCAL_PART = "LinkGroup";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ALIGN = "align";
    public static final String LINKS = "links";
    public static final String ACTIONS = "actions";

    private LinkGroupConstants()
    {
        // STATIC UTILITY CLASS
    }
}
