/*
 * Names the DiffProcessNodeTimerDelayDto XML type and holds the delayType, expression and
 * intervalUnit property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeTimerDelayDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeTimerDelayDto";
    /**
     * Built with the two-argument constructor, so its prefix is XMLConstants.DEFAULT_NS_PREFIX.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DELAY_TYPE = "delayType";
    public static final String EXPRESSION = "expression";
    public static final String INTERVAL_UNIT = "intervalUnit";

    private DiffProcessNodeTimerDelayDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
