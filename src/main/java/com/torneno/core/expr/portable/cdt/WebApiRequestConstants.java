/*
 * Keeps the qualified name of the WebApiRequest type and its five field names as constants. Unlike
 * the autosuggest request, it names a path and a documentId field but has no url or formData
 * field.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class WebApiRequestConstants
{
    public static final String LOCAL_PART = "WebApiRequest";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String PATH = "path";
    public static final String QUERY_PARAMETERS = "queryParameters";
    public static final String HEADERS = "headers";
    public static final String BODY = "body";
    public static final String DOCUMENT_ID = "documentId";

    private WebApiRequestConstants()
    {
        // STATIC UTILITY CLASS
    }
}
