/*
 * Keeps the GridColumnMetaData local name, its QName, and the strings "key", "label" and "field".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridColumnMetaDataConstants
{
    /**
     * The value keeps the capital D of "MetaData", and matching is case-sensitive.
     */
    public static final String LOCAL_PART = "GridColumnMetaData";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String KEY = "key";
    public static final String LABEL = "label";
    public static final String FIELD = "field";

    private GridColumnMetaDataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
