/*
 * Defines the qualified XML name for RecordViewLayout and the name strings header, body and
 * actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordViewLayoutConstants
{
    public static final String LOCAL_PART = "RecordViewLayout";
    /**
     * A QName object, so unlike the String constants it is not inlined into callers.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String HEADER = "header";
    public static final String BODY = "body";
    public static final String ACTIONS = "actions";

    private RecordViewLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
