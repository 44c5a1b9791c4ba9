/*
 * Names the OAuthCallback type as a QName in the common namespace and holds the key of its single
 * queryParams field.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class OAuthCallbackConstants
{
    public static final String LOCAL_PART = "OAuthCallback";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String QUERY_PARAMS = "queryParams";

    private OAuthCallbackConstants()
    {
        // STATIC UTILITY CLASS
    }
}
