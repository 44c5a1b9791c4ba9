/*
 * Declares the qualified type name of SmallText and its property-key strings as shared constants,
 * with no instances or behavior.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SmallTextConstants
{
    public static final String LOCAL_PART = "SmallText";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUES = "values";
    public static final String ACTIONS = "actions";

    private SmallTextConstants()
    {
        // STATIC UTILITY CLASS
    }
}
