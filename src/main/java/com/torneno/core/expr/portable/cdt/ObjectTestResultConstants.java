/*
 * Defines the element name, qualified name and property keys of an object test result, covering
 * identity, version, modification, queue and run timing, test case results and a URL.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ObjectTestResultConstants {

    public static final String LOCAL_PART = "ObjectTestResult";
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String UUID = "uuid";
    public static final String NAME = "name";
    public static final String VERSION = "version";
    public static final String LAST_MODIFIED_BY = "lastModifiedBy";
    public static final String LAST_MODIFIED_ON = "lastModifiedOn";
    /**
     * The five timing keys are separate, independent names, and nothing in this holder relates one
     * to another.
     */
    public static final String QUEUE_TIME = "queueTime";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";
    public static final String TOTAL_EXECUTION_TIME = "totalExecutionTime";
    public static final String TOTAL_ELAPSED_TIME = "totalElapsedTime";
    public static final String TEST_CASES_RESULT = "testCasesResult";
    public static final String URL = "url";

    /**
     * Private, so the class stays a pure constant holder.
     */
    private ObjectTestResultConstants() {
        super();
    }

}
