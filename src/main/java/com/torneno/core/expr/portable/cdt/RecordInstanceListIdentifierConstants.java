/*
 * Holds the QName of the RecordInstanceListIdentifier type and the keys of its five fields: three
 * URL stub keys plus view and viewData.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordInstanceListIdentifierConstants
{
    public static final String LOCAL_PART = "RecordInstanceListIdentifier";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String URL_STUB = "urlStub";
    public static final String SITE_URL_STUB = "siteUrlStub";
    /**
     * Spelled pageUrlStub here, while RecordListLinkConstants uses sitePageUrlStub; the strings
     * differ, so neither key finds the other's field.
     */
    public static final String PAGE_URL_STUB = "pageUrlStub";
    public static final String VIEW = "view";
    public static final String VIEW_DATA = "viewData";

    private RecordInstanceListIdentifierConstants()
    {
        // STATIC UTILITY CLASS
    }
}
