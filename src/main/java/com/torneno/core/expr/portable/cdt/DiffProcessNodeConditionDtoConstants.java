/*
 * Gathers the DiffProcessNodeConditionDto local name, its qualified name and four string keys;
 * leftOperand and rightOperand differ only in their first word.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeConditionDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeConditionDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LEFT_OPERAND = "leftOperand";
    public static final String OPERATOR = "operator";
    public static final String RIGHT_OPERAND = "rightOperand";
    public static final String EXPRESSION = "expression";

    private DiffProcessNodeConditionDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
