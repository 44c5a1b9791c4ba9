/*
 * Defines the qualified XML name for SailTestCase and the name strings description, steps and
 * muted.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SailTestCaseConstants
{
    public static final String LOCAL_PART = "SailTestCase";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DESCRIPTION = "description";
    /**
     * Inlined into any class that references it at compile time.
     */
    public static final String STEPS = "steps";
    public static final String MUTED = "muted";

    private SailTestCaseConstants()
    {
        // STATIC UTILITY CLASS
    }
}
