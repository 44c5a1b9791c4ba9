/*
 * Defines the qualified XML name for RuleTestCase and name strings for its test config, inputs
 * data, test result, outdated and hasEvaluatedInputs.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RuleTestCaseConstants
{
    public static final String LOCAL_PART = "RuleTestCase";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String RULE_TEST_CONFIG = "ruleTestConfig";
    /**
     * Spelled ruleInputsData, with an s on Inputs; lookups must match it exactly.
     */
    public static final String RULE_INPUTS_DATA = "ruleInputsData";
    public static final String RULE_TEST_RESULT = "ruleTestResult";
    public static final String OUTDATED = "outdated";
    public static final String HAS_EVALUATED_INPUTS = "hasEvaluatedInputs";

    private RuleTestCaseConstants()
    {
        // STATIC UTILITY CLASS
    }
}
