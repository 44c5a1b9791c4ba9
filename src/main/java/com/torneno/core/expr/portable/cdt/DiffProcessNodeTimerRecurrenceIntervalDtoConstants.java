/*
 * Names the DiffProcessNodeTimerRecurrenceIntervalDto XML type and holds the interval and
 * intervalExpr property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeTimerRecurrenceIntervalDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeTimerRecurrenceIntervalDto";
    /**
     * Resolved when the class is first initialised; reading only the String constants does not
     * trigger that, since they are inlined.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String INTERVAL = "interval";
    public static final String INTERVAL_EXPR = "intervalExpr";

    private DiffProcessNodeTimerRecurrenceIntervalDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
