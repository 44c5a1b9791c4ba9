/*
 * Keeps the FormattedDateAndTime local name, a QName built from it, and the strings "value" and
 * "formatting".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FormattedDateAndTimeConstants
{
    public static final String LOCAL_PART = "FormattedDateAndTime";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUE = "value";
    public static final String FORMATTING = "formatting";

    /**
     * Private, so no instances are made from outside the class.
     */
    private FormattedDateAndTimeConstants()
    {
        // STATIC UTILITY CLASS
    }
}
