/*
 * Keeps the qualified name of the ValidationMessage type and its field names, message and actions,
 * in one place for code that looks up the type or reads its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ValidationMessageConstants
{
    public static final String LOCAL_PART = "ValidationMessage";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String MESSAGE = "message";
    public static final String ACTIONS = "actions";

    private ValidationMessageConstants()
    {
        // STATIC UTILITY CLASS
    }
}
