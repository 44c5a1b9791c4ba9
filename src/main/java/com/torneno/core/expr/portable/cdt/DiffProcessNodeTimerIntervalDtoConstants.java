/*
 * Names the DiffProcessNodeTimerIntervalDto XML type and holds its single property-name string,
 * hourly.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeTimerIntervalDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeTimerIntervalDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String HOURLY = "hourly";

    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private DiffProcessNodeTimerIntervalDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
