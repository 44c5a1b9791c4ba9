/*
 * Names the DiffProcessNodeTimerMonthlyDto XML type and holds the weekType, dayOfWeek, dayOfMonth,
 * dayOfMonthExpr and weekly property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeTimerMonthlyDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeTimerMonthlyDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String WEEK_TYPE = "weekType";
    public static final String DAY_OF_WEEK = "dayOfWeek";
    public static final String DAY_OF_MONTH = "dayOfMonth";
    /**
     * A separate key from DAY_OF_MONTH, so the two values are stored under different names,
     * "dayOfMonth" and "dayOfMonthExpr".
     */
    public static final String DAY_OF_MONTH_EXPR = "dayOfMonthExpr";
    public static final String WEEKLY = "weekly";

    private DiffProcessNodeTimerMonthlyDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
