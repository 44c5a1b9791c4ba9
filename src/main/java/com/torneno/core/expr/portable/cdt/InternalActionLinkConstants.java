/*
 * Gives the InternalActionLink type's qualified name and the keys of its label, urlStub,
 * pageUrlStub and actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class InternalActionLinkConstants
{
    public static final String LOCAL_PART = "InternalActionLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String URL_STUB = "urlStub";
    /**
     * Distinct from the urlStub key, so the two must not be confused.
     */
    public static final String PAGE_URL_STUB = "pageUrlStub";
    public static final String ACTIONS = "actions";

    private InternalActionLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
