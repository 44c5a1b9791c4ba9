/*
 * Defines the qualified name and member names of the ApplicationTestResult type, which carries a
 * result's identity, name and URL, test, pass, failure and error counts, total execution time,
 * status, and object results split into problem and passing groups.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ApplicationTestResultConstants
{
    public static final String LOCAL_PART = "ApplicationTestResult";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String UUID = "uuid";
    public static final String NAME = "name";
    public static final String URL = "url";
    public static final String TEST_COUNT = "testCount";
    public static final String PASS_COUNT = "passCount";
    public static final String FAILURE_COUNT = "failureCount";
    public static final String ERROR_COUNT = "errorCount";
    public static final String TOTAL_EXECUTION_TIME = "totalExecutionTime";
    public static final String STATUS = "status";
    public static final String PROBLEM_OBJECTS_TEST_RESULT = "problemObjectsTestResult";
    public static final String PASS_OBJECTS_TEST_RESULT = "passObjectsTestResult";

    private ApplicationTestResultConstants()
    {
        // STATIC UTILITY CLASS
    }
}
