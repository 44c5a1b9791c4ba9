/*
 * Holds the qualified name of the TempoNewsEntryLink type and the keys for its entry, label and
 * actions properties as static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TempoNewsEntryLinkConstants
{
    public static final String LOCAL_PART = "TempoNewsEntryLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ENTRY = "entry";
    public static final String LABEL = "label";
    public static final String ACTIONS = "actions";

    private TempoNewsEntryLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
