/*
 * Provides the DiffProcessNodeEscalationDto local name, its qualified name and five string keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeEscalationDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeEscalationDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LEVEL = "level";
    /**
     * The three timer keys share the prefix "timer", and TIMER_DATA's value equals the key of the
     * same name in DiffProcessNodeDtoConstants.
     */
    public static final String TIMER_NAME = "timerName";
    public static final String TIMER_DESCRIPTION = "timerDescription";
    public static final String TIMER_DATA = "timerData";
    public static final String ACTION = "action";

    private DiffProcessNodeEscalationDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
