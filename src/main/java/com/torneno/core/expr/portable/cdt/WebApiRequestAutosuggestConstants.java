/*
 * Keeps the qualified name of the WebApiRequestAutosuggest type and the names of its six fields,
 * from url to formData, as constants; the private constructor keeps the class from being
 * instantiated.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class WebApiRequestAutosuggestConstants
{
    public static final String LOCAL_PART = "WebApiRequestAutosuggest";
    /**
     * QNAME is built from LOCAL_PART, so the two always name the same type; a QName only equals
     * another when both the namespace and the local part match.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String URL = "url";
    public static final String PATH_SEGMENTS = "pathSegments";
    public static final String QUERY_PARAMETERS = "queryParameters";
    public static final String HEADERS = "headers";
    public static final String BODY = "body";
    public static final String FORM_DATA = "formData";

    private WebApiRequestAutosuggestConstants()
    {
        // STATIC UTILITY CLASS
    }
}
