/*
 * Holds a qualified XML name and three camelCase key strings for one rule set condition type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoGroupRuleSetExpressionConditionConstants
{
    public static final String LOCAL_PART = "DesignerDtoGroupRuleSetExpressionCondition";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ATTRIBUTE_NAME = "attributeName";
    /**
     * OPERATOR_ID gives operatorId, not the operator key used by the decision operator constants.
     */
    public static final String OPERATOR_ID = "operatorId";
    public static final String VALUE = "value";

    private DesignerDtoGroupRuleSetExpressionConditionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
