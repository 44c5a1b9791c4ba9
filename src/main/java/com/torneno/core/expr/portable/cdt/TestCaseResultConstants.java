/*
 * Holds the qualified name of the TestCaseResult type and the keys of a test result: identity,
 * status, error and failure messages, and several timing fields. It has no actions key.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TestCaseResultConstants
{
    public static final String LOCAL_PART = "TestCaseResult";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String STATUS = "status";
    public static final String ERROR_MESSAGE = "errorMessage";
    public static final String FAILURE_MESSAGE = "failureMessage";
    /**
     * Execution, elapsed and queue times each have their own key, separate from the start and end
     * times below.
     */
    public static final String EXECUTION_TIME = "executionTime";
    public static final String ELAPSED_TIME = "elapsedTime";
    public static final String QUEUE_TIME = "queueTime";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";

    private TestCaseResultConstants()
    {
        // STATIC UTILITY CLASS
    }
}
