/*
 * Defines the qualified XML name for RuleTestFailure and the name strings errorType and
 * errorDetails.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RuleTestFailureConstants
{
    public static final String LOCAL_PART = "RuleTestFailure";
    /**
     * Built from LOCAL_PART and the shared namespace literal.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ERROR_TYPE = "errorType";
    public static final String ERROR_DETAILS = "errorDetails";

    private RuleTestFailureConstants()
    {
        // STATIC UTILITY CLASS
    }
}
