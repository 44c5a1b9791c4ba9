/*
 * Gives the SiteLink type's qualified XML name and the keys of its three fields; the class only
 * holds constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SiteLinkConstants {
    public static final String LOCAL_PART = "SiteLink";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";

    public static final String LABEL = "label";

    public static final String URL_STUB = "urlStub";

    private SiteLinkConstants() {}
}
