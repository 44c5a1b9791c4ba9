/*
 * Defines a qualified XML name and four camelCase key strings for one group rule set type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoGroupRuleSetConstants
{
    public static final String LOCAL_PART = "DesignerDtoGroupRuleSet";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String GROUP_ID = "groupId";
    /**
     * ENTITY_TYPE gives entityType.
     */
    public static final String ENTITY_TYPE = "entityType";
    /**
     * GROUP_ID and GROUP_TYPE_ID are distinct keys, groupId and groupTypeId.
     */
    public static final String GROUP_TYPE_ID = "groupTypeId";
    public static final String EXPRESSIONS = "expressions";

    private DesignerDtoGroupRuleSetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
