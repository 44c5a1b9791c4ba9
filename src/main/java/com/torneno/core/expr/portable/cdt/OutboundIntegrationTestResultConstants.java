/*
 * Holds the QName of the OutboundIntegrationTestResult type and the string keys of its twelve
 * fields, from success and diagnostics through four timing keys to the inferred and current parse
 * types.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class OutboundIntegrationTestResultConstants
{
    public static final String LOCAL_PART = "OutboundIntegrationTestResult";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String SUCCESS = "success";
    public static final String DIAGNOSTICS = "diagnostics";
    public static final String VALUE = "value";
    /**
     * This and the next three keys name the timing fields; as plain strings they fix no unit for
     * the values stored under them.
     */
    public static final String PREPARE_TIME_MS = "prepareTimeMs";
    public static final String EXECUTE_TIME_MS = "executeTimeMs";
    public static final String TRANSFORM_TIME_MS = "transformTimeMs";
    public static final String RUNTIME_EXECUTION_MS = "runtimeExecutionMs";
    public static final String TEST_ERRORS = "testErrors";
    public static final String ERROR = "error";
    public static final String IS_WRITE = "isWrite";
    public static final String INFERRED_PARSE_TYPE = "inferredParseType";
    public static final String CURRENT_PARSE_TYPE = "currentParseType";

    private OutboundIntegrationTestResultConstants()
    {
        // STATIC UTILITY CLASS
    }
}
