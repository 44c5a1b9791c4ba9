/*
 * Holds the SitePageLink type's qualified XML name and its field keys, which include separate keys
 * for the page stub and the site stub.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SitePageLinkConstants {
    public static final String LOCAL_PART = "SitePageLink";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";

    public static final String LABEL = "label";

    public static final String PAGE_URL_STUB = "pageUrlStub";

    public static final String SITE_URL_STUB = "siteUrlStub";

    private SitePageLinkConstants() {}
}
