/*
 * Defines the qualified XML name for RuleTestExpectedOutput and the name strings type, runtimeType
 * and value.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RuleTestExpectedOutputConstants
{
    public static final String LOCAL_PART = "RuleTestExpectedOutput";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * TYPE and RUNTIME_TYPE are separate strings, type and runtimeType.
     */
    public static final String TYPE = "type";
    public static final String RUNTIME_TYPE = "runtimeType";
    public static final String VALUE = "value";

    private RuleTestExpectedOutputConstants()
    {
        // STATIC UTILITY CLASS
    }
}
