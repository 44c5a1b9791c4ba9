/*
 * Names one XML type by pairing a fixed namespace with LOCAL_PART, and supplies three string keys
 * whose values are the camelCase spelling of their constant names; the class keeps no state and
 * cannot be instantiated.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoGroupRuleSetExpressionConstants
{
    public static final String LOCAL_PART = "DesignerDtoGroupRuleSetExpression";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ENTITY_TYPE_NAME = "entityTypeName";
    public static final String CONDITIONS = "conditions";
    public static final String ENTITY_TYPE_ID = "entityTypeId";

    private DesignerDtoGroupRuleSetExpressionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
