/*
 * Gives the qualified name of the UserDtoRecordItemContainer type and the keys for its record
 * items and total count, as static string constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserDtoRecordItemContainerConstants
{
    public static final String LOCAL_PART = "UserDtoRecordItemContainer";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String RECORD_ITEMS = "recordItems";
    public static final String TOTAL_COUNT = "totalCount";

    private UserDtoRecordItemContainerConstants()
    {
        // STATIC UTILITY CLASS
    }
}
