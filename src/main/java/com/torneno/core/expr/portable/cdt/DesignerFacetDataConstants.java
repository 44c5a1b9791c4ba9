/*
 * Collects the DesignerFacetData local name, its qualified name and four string keys, paired as
 * start/end and min/max.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerFacetDataConstants
{
    public static final String LOCAL_PART = "DesignerFacetData";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Each value ends in "Expression" and is matched as an exact, case-sensitive string.
     */
    public static final String START_DATE_EXPRESSION = "startDateExpression";
    public static final String END_DATE_EXPRESSION = "endDateExpression";
    public static final String MIN_EXPRESSION = "minExpression";
    public static final String MAX_EXPRESSION = "maxExpression";

    private DesignerFacetDataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
