/*
 * Fixes the FormattedTime local name, its QName, and the strings "value" and "formatting".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FormattedTimeConstants
{
    public static final String LOCAL_PART = "FormattedTime";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUE = "value";
    public static final String FORMATTING = "formatting";

    /**
     * No instance can be created from outside the class.
     */
    private FormattedTimeConstants()
    {
        // STATIC UTILITY CLASS
    }
}
