/*
 * Defines the qualified XML name for SailTestConfig and six name strings: initial, expected, setup
 * and teardown expressions, initial assertions, and cases.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SailTestConfigConstants
{
    public static final String LOCAL_PART = "SailTestConfig";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * The four expression names share the Expression suffix but are distinct values, for example
     * setupExpression versus teardownExpression.
     */
    public static final String INITIAL_EXPRESSION = "initialExpression";
    public static final String EXPECTED_EXPRESSION = "expectedExpression";
    public static final String INITIAL_ASSERTIONS = "initialAssertions";
    public static final String SETUP_EXPRESSION = "setupExpression";
    public static final String TEARDOWN_EXPRESSION = "teardownExpression";
    public static final String CASES = "cases";

    private SailTestConfigConstants()
    {
        // STATIC UTILITY CLASS
    }
}
