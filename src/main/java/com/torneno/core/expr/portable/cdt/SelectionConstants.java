/*
 * Defines the qualified XML name for Selection and the single name string columns.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SelectionConstants
{
    public static final String LOCAL_PART = "Selection";
    /**
     * Built from LOCAL_PART, keeping both in step.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String COLUMNS = "columns";

    private SelectionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
