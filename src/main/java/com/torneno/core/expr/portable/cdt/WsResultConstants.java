/*
 * Keeps the qualified name of the WsResult type and its two field names, result and error, as
 * constants that cannot be instantiated.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class WsResultConstants
{
    public static final String LOCAL_PART = "WsResult";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String RESULT = "result";
    public static final String ERROR = "error";

    private WsResultConstants()
    {
        // STATIC UTILITY CLASS
    }
}
