/*
 * Declares the qualified name of the UserDtoDateRangeFacetData type and the keys for the start and
 * end of its date range.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserDtoDateRangeFacetDataConstants
{
    public static final String LOCAL_PART = "UserDtoDateRangeFacetData";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";

    private UserDtoDateRangeFacetDataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
