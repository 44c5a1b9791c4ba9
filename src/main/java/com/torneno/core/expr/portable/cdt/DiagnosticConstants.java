/*
 * Holds the Diagnostic local name, its qualified name and three string keys, all fixed when the
 * class loads and never changed.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiagnosticConstants
{
    public static final String LOCAL_PART = "Diagnostic";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String VALUE = "value";
    public static final String TIMESTAMP = "timestamp";

    private DiagnosticConstants()
    {
        // STATIC UTILITY CLASS
    }
}
