/*
 * Declares a qualified XML name and two camelCase key strings for one decision input type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DecisionExecutionInputConstants
{
    public static final String LOCAL_PART = "DecisionExecutionInput";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Same value, decisionInputId, as the key in the rule input constants.
     */
    public static final String DECISION_INPUT_ID = "decisionInputId";
    public static final String VALUE = "value";

    private DecisionExecutionInputConstants()
    {
        // STATIC UTILITY CLASS
    }
}
