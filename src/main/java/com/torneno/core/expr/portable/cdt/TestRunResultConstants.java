/*
 * Lists the TestRunResult QName and fourteen field keys: id and type, status, queue, start and end
 * times, elapsed and execution totals, test, pass, error and failure counts, executedBy and
 * per-application results.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TestRunResultConstants {

    public static final String LOCAL_PART = "TestRunResult";
    /**
     * QNAME is built from LOCAL_PART, so changing that string also changes the qualified name.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    public static final String QUEUE_TIME = "queueTime";
    public static final String START_TIME = "startTime";
    public static final String TEST_COUNT = "testCount";
    public static final String EXECUTED_BY = "executedBy";
    public static final String ERROR_COUNT = "errorCount";
    public static final String PASS_COUNT = "passCount";
    public static final String END_TIME = "endTime";
    public static final String FAILURE_COUNT = "failureCount";
    public static final String TOTAL_ELAPSED_TIME = "totalElapsedTime";
    public static final String TOTAL_EXECUTION_TIME = "totalExecutionTime";
    public static final String APPLICATION_TEST_RESULTS = "applicationTestResults";

    /**
     * Private constructor keeps this a constants holder.
     */
    private TestRunResultConstants() {}
}
