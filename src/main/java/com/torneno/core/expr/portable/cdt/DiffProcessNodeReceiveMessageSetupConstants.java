/*
 * Names the DiffProcessNodeReceiveMessageSetup XML type and holds the messageType,
 * activeForLifeOfProcess and conditions property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeReceiveMessageSetupConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeReceiveMessageSetup";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String MESSAGE_TYPE = "messageType";
    public static final String ACTIVE_FOR_LIFE_OF_PROCESS = "activeForLifeOfProcess";
    public static final String CONDITIONS = "conditions";

    /**
     * Private, and the class is final, so nothing can create or extend it and only the static
     * members are usable.
     */
    private DiffProcessNodeReceiveMessageSetupConstants()
    {
        // STATIC UTILITY CLASS
    }
}
