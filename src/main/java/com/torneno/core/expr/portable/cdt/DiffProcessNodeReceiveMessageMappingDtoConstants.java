/*
 * Names the DiffProcessNodeReceiveMessageMappingDto XML type and holds the expression, operator
 * and target property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeReceiveMessageMappingDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeReceiveMessageMappingDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * String literal constants are inlined where they are used, so changing a value here needs
     * dependent code to be recompiled before it takes effect.
     */
    public static final String EXPRESSION = "expression";
    public static final String OPERATOR = "operator";
    public static final String TARGET = "target";

    private DiffProcessNodeReceiveMessageMappingDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
