/*
 * Names the DiffProcessNodeSchedulingDto XML type and holds the isRecurring, scheduledStart,
 * recurrence and recurrenceEnd property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeSchedulingDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeSchedulingDto";
    /**
     * Pairs the types namespace with LOCAL_PART; two QNames are equal only when both namespace URI
     * and local part match.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String IS_RECURRING = "isRecurring";
    public static final String SCHEDULED_START = "scheduledStart";
    public static final String RECURRENCE = "recurrence";
    public static final String RECURRENCE_END = "recurrenceEnd";

    private DiffProcessNodeSchedulingDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
