/*
 * Gives the qualified name of the TempoActionsTabLink type and its label, view and actions keys;
 * several other tab link classes carry the same three keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TempoActionsTabLinkConstants
{
    public static final String LOCAL_PART = "TempoActionsTabLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String VIEW = "view";
    public static final String ACTIONS = "actions";

    private TempoActionsTabLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
