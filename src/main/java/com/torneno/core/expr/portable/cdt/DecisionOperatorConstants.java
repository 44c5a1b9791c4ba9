/*
 * Holds a qualified XML name and three camelCase key strings for one operator type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DecisionOperatorConstants
{
    public static final String LOCAL_PART = "DecisionOperator";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String OPERATOR = "operator";
    /**
     * VALUE1 and VALUE2 keep their digits, giving value1 and value2.
     */
    public static final String VALUE1 = "value1";
    public static final String VALUE2 = "value2";

    private DecisionOperatorConstants()
    {
        // STATIC UTILITY CLASS
    }
}
