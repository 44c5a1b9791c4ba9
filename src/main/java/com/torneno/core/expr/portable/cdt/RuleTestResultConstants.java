/*
 * Defines the qualified XML name for RuleTestResult and name strings for success, value, type,
 * runtime type, runtimeExecutionMs, test errors and error.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RuleTestResultConstants
{
    public static final String LOCAL_PART = "RuleTestResult";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String SUCCESS = "success";
    public static final String VALUE = "value";
    public static final String TYPE = "type";
    public static final String RUNTIME_TYPE = "runtimeType";
    public static final String RUNTIME_EXECUTION_MS = "runtimeExecutionMs";
    /**
     * TEST_ERRORS and ERROR are different strings, testErrors and error.
     */
    public static final String TEST_ERRORS = "testErrors";
    public static final String ERROR = "error";

    private RuleTestResultConstants()
    {
        // STATIC UTILITY CLASS
    }
}
