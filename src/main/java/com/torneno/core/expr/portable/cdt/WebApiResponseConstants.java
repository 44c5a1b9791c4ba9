/*
 * Keeps the qualified name of the WebApiResponse type and the names of its fields (statusCode,
 * timestamp, headers, body and document), so code that reads a response uses one spelling for
 * each.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class WebApiResponseConstants
{
    public static final String LOCAL_PART = "WebApiResponse";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String STATUS_CODE = "statusCode";
    public static final String TIMESTAMP = "timestamp";
    public static final String HEADERS = "headers";
    public static final String BODY = "body";
    public static final String DOCUMENT = "document";

    private WebApiResponseConstants()
    {
        // STATIC UTILITY CLASS
    }
}
