/*
 * Declares only the HttpDiagnosticInfo local name and the QName pairing it with the shared
 * namespace URI, and no other constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class HttpDiagnosticInfoConstants
{
    public static final String LOCAL_PART = "HttpDiagnosticInfo";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    private HttpDiagnosticInfoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
