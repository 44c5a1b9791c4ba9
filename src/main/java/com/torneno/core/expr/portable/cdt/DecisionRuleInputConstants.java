/*
 * Declares a qualified XML name and three camelCase key strings for one rule input type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DecisionRuleInputConstants
{
    public static final String LOCAL_PART = "DecisionRuleInput";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String DECISION_INPUT_ID = "decisionInputId";
    /**
     * The value operator equals the OPERATOR key of the operator constants class.
     */
    public static final String OPERATOR = "operator";

    private DecisionRuleInputConstants()
    {
        // STATIC UTILITY CLASS
    }
}
