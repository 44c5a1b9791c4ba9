/*
 * Defines a qualified XML name and three camelCase key strings for one rule output type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DecisionRuleOutputConstants
{
    public static final String LOCAL_PART = "DecisionRuleOutput";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    /**
     * DECISION_OUTPUT_ID becomes decisionOutputId, mirroring decisionInputId on the input side.
     */
    public static final String DECISION_OUTPUT_ID = "decisionOutputId";
    public static final String VALUE = "value";

    private DecisionRuleOutputConstants()
    {
        // STATIC UTILITY CLASS
    }
}
