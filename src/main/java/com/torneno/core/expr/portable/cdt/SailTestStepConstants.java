/*
 * Defines the qualified XML name for SailTestStep and the name strings description, update,
 * expected and assertions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SailTestStepConstants
{
    public static final String LOCAL_PART = "SailTestStep";
    /**
     * Built from LOCAL_PART, so the two cannot disagree.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DESCRIPTION = "description";
    public static final String UPDATE = "update";
    public static final String EXPECTED = "expected";
    public static final String ASSERTIONS = "assertions";

    private SailTestStepConstants()
    {
        // STATIC UTILITY CLASS
    }
}
