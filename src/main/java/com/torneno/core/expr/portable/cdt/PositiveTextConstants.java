/*
 * Gives the PositiveText type its QName and the keys of its values and actions fields, the same
 * two key strings ParagraphTextConstants holds.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PositiveTextConstants
{
    public static final String LOCAL_PART = "PositiveText";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUES = "values";
    public static final String ACTIONS = "actions";

    private PositiveTextConstants()
    {
        // STATIC UTILITY CLASS
    }
}
