/*
 * Gives the InternalSettingsLink type's qualified name and the keys of its label, tooltip,
 * siteUrlStub, viewUrlStub and actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class InternalSettingsLinkConstants
{
    public static final String LOCAL_PART = "InternalSettingsLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String TOOLTIP = "tooltip";
    /**
     * Unlike the report and action links, this type keys its stubs as siteUrlStub and viewUrlStub.
     */
    public static final String SITE_URL_STUB = "siteUrlStub";
    public static final String VIEW_URL_STUB = "viewUrlStub";
    public static final String ACTIONS = "actions";

    private InternalSettingsLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
