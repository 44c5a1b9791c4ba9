/*
 * Gives the ReactSite type its QName and holds the key of its one field, urlStub, the same string
 * RecordTypeConstants.URL_STUB holds.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ReactSiteConstants
{
    public static final String LOCAL_PART = "ReactSite";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String URL_STUB = "urlStub";

    private ReactSiteConstants()
    {
        // STATIC UTILITY CLASS
    }
}
