/*
 * Defines the DiffActivityClassOutputExpressionDto local name, its qualified name and four string
 * keys; the class has no instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffActivityClassOutputExpressionDtoConstants
{
    public static final String LOCAL_PART = "DiffActivityClassOutputExpressionDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * The value keeps the "is" prefix, so it is "isCustom" and a lookup for "custom" does not find
     * it.
     */
    public static final String IS_CUSTOM = "isCustom";
    public static final String EXPRESSION = "expression";
    public static final String OPERATOR = "operator";
    public static final String TARGET = "target";

    private DiffActivityClassOutputExpressionDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
