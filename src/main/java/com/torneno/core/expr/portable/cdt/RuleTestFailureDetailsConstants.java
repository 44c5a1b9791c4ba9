/*
 * Defines the qualified XML name for RuleTestFailureDetails and the name strings type,
 * runtimeType, value and details.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RuleTestFailureDetailsConstants
{
    public static final String LOCAL_PART = "RuleTestFailureDetails";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * The first three values match those in RuleTestExpectedOutputConstants.
     */
    public static final String TYPE = "type";
    public static final String RUNTIME_TYPE = "runtimeType";
    public static final String VALUE = "value";
    public static final String DETAILS = "details";

    private RuleTestFailureDetailsConstants()
    {
        // STATIC UTILITY CLASS
    }
}
