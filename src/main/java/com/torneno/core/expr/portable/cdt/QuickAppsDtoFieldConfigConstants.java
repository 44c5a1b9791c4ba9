/*
 * Holds the QName of the QuickAppsDtoFieldConfig type and the string keys of its id, data and
 * lookupKey fields, inlined at compile time into code using them.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class QuickAppsDtoFieldConfigConstants
{
    public static final String LOCAL_PART = "QuickAppsDtoFieldConfig";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String DATA = "data";
    public static final String LOOKUP_KEY = "lookupKey";

    private QuickAppsDtoFieldConfigConstants()
    {
        // STATIC UTILITY CLASS
    }
}
