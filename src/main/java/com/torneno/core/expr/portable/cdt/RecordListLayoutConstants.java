/*
 * Defines the QName of the RecordListLayout type and the string keys of its seven fields, covering
 * contents, search box, user filters and their layout, title and two action keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordListLayoutConstants
{
    public static final String LOCAL_PART = "RecordListLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String CONTENTS = "contents";
    public static final String SEARCH_BOX = "searchBox";
    public static final String USER_FILTERS = "userFilters";
    public static final String FILTERS_LAYOUT = "filtersLayout";
    public static final String TITLE = "title";
    public static final String ACTIONS = "actions";
    /**
     * A key separate from ACTIONS above; recordListActions and actions name different fields.
     */
    public static final String RECORD_LIST_ACTIONS = "recordListActions";

    private RecordListLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
