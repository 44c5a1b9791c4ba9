/*
 * Declares the GridColumnModel local name, its QName, and a single string constant, "values".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridColumnModelConstants
{
    public static final String LOCAL_PART = "GridColumnModel";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUES = "values";

    /**
     * The private constructor blocks instantiation from outside the class.
     */
    private GridColumnModelConstants()
    {
        // STATIC UTILITY CLASS
    }
}
