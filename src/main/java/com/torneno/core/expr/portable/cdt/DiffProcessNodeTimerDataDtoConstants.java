/*
 * Names the DiffProcessNodeTimerDataDto XML type and holds the recurrence, delay and conditions
 * property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeTimerDataDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeTimerDataDto";
    /**
     * The local part comes from LOCAL_PART, so renaming the type means changing that one literal.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String RECURRENCE = "recurrence";
    public static final String DELAY = "delay";
    public static final String CONDITIONS = "conditions";

    private DiffProcessNodeTimerDataDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
