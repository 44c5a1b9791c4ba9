/*
 * Holds the HealthCheckDto local name, its QName in the shared namespace, and twenty-four
 * camelCase string constants, the largest set among the constant classes above. None of them
 * carries logic or state beyond the values fixed at class load, and each value is a compile-time
 * constant inlined into the classes that read it.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class HealthCheckDtoConstants
{
    public static final String LOCAL_PART = "HealthCheckDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    /**
     * Each identifier ending in "_TS" maps to a value ending in "Ts", such as "startTs" and
     * "approvedTs", and the values keep that short form.
     */
    public static final String START_TS = "startTs";
    public static final String END_TS = "endTs";
    public static final String STATUS = "status";
    public static final String SERVER_NAME = "serverName";
    public static final String RAN_BY = "ranBy";
    public static final String APPROVED_BY = "approvedBy";
    public static final String APPROVED_TS = "approvedTs";
    public static final String REPORT_DOC = "reportDoc";
    public static final String ANALYSIS_START_TS = "analysisStartTs";
    public static final String ANALYSIS_END_TS = "analysisEndTs";
    public static final String REVIEWED_BY = "reviewedBy";
    public static final String REVIEWED_TS = "reviewedTs";
    public static final String IS_SCHEDULED = "isScheduled";
    public static final String REQUIRES_REVIEW = "requiresReview";
    public static final String ANALYSIS_PERIOD = "analysisPeriod";
    public static final String STEP = "step";
    /**
     * COLLECTORS_RUN ("collectorsRun") and RUNNING_COLLECTOR ("runningCollector") differ in word
     * order and in number, so neither can stand in for the other.
     */
    public static final String COLLECTORS_RUN = "collectorsRun";
    public static final String COLLECTORS_TOTAL = "collectorsTotal";
    public static final String RUNNING_COLLECTOR = "runningCollector";
    /**
     * The longest value here, "preventedHealthCheckRun", has the word run of the type's own name
     * inside it.
     */
    public static final String PREVENTED_HEALTH_CHECK_RUN = "preventedHealthCheckRun";
    public static final String DATA_REVIEW_START_TS = "dataReviewStartTs";
    public static final String ERROR_CODE = "errorCode";
    public static final String LAST_STEP_START_TS = "lastStepStartTs";

    private HealthCheckDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
