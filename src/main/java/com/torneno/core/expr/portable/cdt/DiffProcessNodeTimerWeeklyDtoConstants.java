/*
 * Names the DiffProcessNodeTimerWeeklyDto XML type and holds its single property-name string,
 * daysOfWeek.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeTimerWeeklyDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeTimerWeeklyDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Plural, unlike the "dayOfWeek" key in the monthly and yearly constant classes.
     */
    public static final String DAYS_OF_WEEK = "daysOfWeek";

    private DiffProcessNodeTimerWeeklyDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
