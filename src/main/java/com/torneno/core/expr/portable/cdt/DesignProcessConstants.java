/*
 * Declares a qualified XML name and one key string, id, as static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignProcessConstants
{
    public static final String LOCAL_PART = "DesignProcess";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * The only key; its value is ID lowercased.
     */
    public static final String ID = "id";

    private DesignProcessConstants()
    {
        // STATIC UTILITY CLASS
    }
}
