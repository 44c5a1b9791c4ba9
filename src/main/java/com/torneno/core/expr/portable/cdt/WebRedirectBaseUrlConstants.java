/*
 * Keeps the qualified name of the WebRedirectBaseUrl type and its field names, url and actions, as
 * constants for lookups and field access.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class WebRedirectBaseUrlConstants
{
    public static final String LOCAL_PART = "WebRedirectBaseUrl";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String URL = "url";
    public static final String ACTIONS = "actions";

    private WebRedirectBaseUrlConstants()
    {
        // STATIC UTILITY CLASS
    }
}
