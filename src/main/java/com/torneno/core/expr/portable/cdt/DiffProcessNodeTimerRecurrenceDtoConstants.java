/*
 * Names the DiffProcessNodeTimerRecurrenceDto XML type and holds property-name strings for
 * intervalType, intervalData, time, timeZone and the Expr variants of the last two.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeTimerRecurrenceDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeTimerRecurrenceDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String INTERVAL_TYPE = "intervalType";
    public static final String INTERVAL_DATA = "intervalData";
    public static final String TIME = "time";
    /**
     * Each Expr key differs from its plain key only by the "Expr" suffix, e.g. "time" and
     * "timeExpr".
     */
    public static final String TIME_EXPR = "timeExpr";
    public static final String TIME_ZONE = "timeZone";
    public static final String TIME_ZONE_EXPR = "timeZoneExpr";

    private DiffProcessNodeTimerRecurrenceDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
