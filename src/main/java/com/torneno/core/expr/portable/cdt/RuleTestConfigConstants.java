/*
 * Defines the qualified XML name for RuleTestConfig and the name strings name,
 * ruleInputTestConfigs and assertions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RuleTestConfigConstants
{
    public static final String LOCAL_PART = "RuleTestConfig";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    /**
     * The RuleInputTestConfig local name with a lowercase first letter and a trailing s.
     */
    public static final String RULE_INPUT_TEST_CONFIGS = "ruleInputTestConfigs";
    public static final String ASSERTIONS = "assertions";

    private RuleTestConfigConstants()
    {
        // STATIC UTILITY CLASS
    }
}
