/*
 * Declares the DiffProcessDeadlineDto local name, its qualified name and three string keys,
 * isEnabled, definition and expression, as static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessDeadlineDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessDeadlineDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String IS_ENABLED = "isEnabled";
    public static final String DEFINITION = "definition";
    public static final String EXPRESSION = "expression";

    private DiffProcessDeadlineDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
