/*
 * Declares a qualified XML name and two camelCase key strings for one facet data type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DateRangeFacetDataConstants
{
    public static final String LOCAL_PART = "DateRangeFacetData";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String START_DATE = "startDate";
    /**
     * START_DATE and END_DATE become startDate and endDate.
     */
    public static final String END_DATE = "endDate";

    private DateRangeFacetDataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
