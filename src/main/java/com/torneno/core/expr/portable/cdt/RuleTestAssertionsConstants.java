/*
 * Defines the qualified XML name for RuleTestAssertions and the name strings expectedOutput and
 * resultAssertions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RuleTestAssertionsConstants
{
    public static final String LOCAL_PART = "RuleTestAssertions";
    /**
     * Compares equal to another QName only when the namespace and local part match.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String EXPECTED_OUTPUT = "expectedOutput";
    public static final String RESULT_ASSERTIONS = "resultAssertions";

    private RuleTestAssertionsConstants()
    {
        // STATIC UTILITY CLASS
    }
}
