/*
 * Gives the LogicalExpression type's qualified name and the keys of its operator and
 * logicalExpressionOrFilterOrSearch fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LogicalExpressionConstants
{
    public static final String LOCAL_PART = "LogicalExpression";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String OPERATOR = "operator";
    /**
     * This is one key, not three. The Or parts belong to its single string.
     */
    public static final String LOGICAL_EXPRESSION_OR_FILTER_OR_SEARCH = "logicalExpressionOrFilterOrSearch";

    private LogicalExpressionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
