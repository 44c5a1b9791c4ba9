/*
 * Defines the qualified XML name for SailTestUpdate and the name strings componentLabel,
 * valueExpression and value.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SailTestUpdateConstants
{
    public static final String LOCAL_PART = "SailTestUpdate";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String COMPONENT_LABEL = "componentLabel";
    /**
     * VALUE_EXPRESSION and VALUE are distinct strings.
     */
    public static final String VALUE_EXPRESSION = "valueExpression";
    public static final String VALUE = "value";

    private SailTestUpdateConstants()
    {
        // STATIC UTILITY CLASS
    }
}
