/*
 * Provides the HttpResponse local name, its QName, and five camelCase string constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class HttpResponseConstants
{
    public static final String LOCAL_PART = "HttpResponse";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * "statusLine" and "statusCode" (below) share a prefix but are distinct values, and exact
     * comparison never confuses them.
     */
    public static final String STATUS_LINE = "statusLine";
    public static final String STATUS_CODE = "statusCode";
    public static final String HEADERS = "headers";
    public static final String CONTENT_TYPE = "contentType";
    public static final String BODY = "body";

    private HttpResponseConstants()
    {
        // STATIC UTILITY CLASS
    }
}
