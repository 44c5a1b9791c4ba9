/*
 * Names the NewsEntryRecordTagLayout type as a QName and keeps the string keys of its entryId and
 * actions fields as compile-time constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class NewsEntryRecordTagLayoutConstants
{
    public static final String LOCAL_PART = "NewsEntryRecordTagLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ENTRY_ID = "entryId";
    public static final String ACTIONS = "actions";

    private NewsEntryRecordTagLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
