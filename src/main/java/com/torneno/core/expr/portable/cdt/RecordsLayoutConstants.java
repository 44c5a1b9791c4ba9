/*
 * Defines the qualified XML name for RecordsLayout and nine name strings, among them contents,
 * search box, user filters, view, total count, batch size and layout configuration.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordsLayoutConstants
{
    public static final String LOCAL_PART = "RecordsLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Compile-time String constants are copied into calling classes, so changing a value needs
     * those classes recompiled.
     */
    public static final String CONTENTS = "contents";
    public static final String SEARCH_BOX = "searchBox";
    public static final String USER_FILTERS = "userFilters";
    public static final String TITLE = "title";
    public static final String VIEW = "view";
    public static final String ACTIONS = "actions";
    public static final String TOTAL_COUNT = "totalCount";
    public static final String BATCH_SIZE = "batchSize";
    public static final String LAYOUT_CONFIG = "layoutConfig";

    private RecordsLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
