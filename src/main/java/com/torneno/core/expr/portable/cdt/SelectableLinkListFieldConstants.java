/*
 * Defines the qualified XML name for SelectableLinkListField and the name strings links, selected,
 * actions and urlStubs.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SelectableLinkListFieldConstants
{
    public static final String LOCAL_PART = "SelectableLinkListField";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LINKS = "links";
    public static final String SELECTED = "selected";
    public static final String ACTIONS = "actions";
    /**
     * Plural urlStubs, differing from the urlStub in SiteInterfaceLinkConstants.
     */
    public static final String URL_STUBS = "urlStubs";

    private SelectableLinkListFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
