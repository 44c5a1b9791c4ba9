/*
 * Defines the qualified XML name for Search and the name strings searchQuery and field.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SearchConstants
{
    public static final String LOCAL_PART = "Search";
    /**
     * Built from LOCAL_PART and the shared namespace literal.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String SEARCH_QUERY = "searchQuery";
    public static final String FIELD = "field";

    private SearchConstants()
    {
        // STATIC UTILITY CLASS
    }
}
