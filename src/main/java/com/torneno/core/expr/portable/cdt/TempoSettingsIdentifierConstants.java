/*
 * Declares the qualified name of the TempoSettingsIdentifier type and its single key, the
 * lower-case urlstub; it has no actions key.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TempoSettingsIdentifierConstants
{
    public static final String LOCAL_PART = "TempoSettingsIdentifier";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String URLSTUB = "urlstub";

    private TempoSettingsIdentifierConstants()
    {
        // STATIC UTILITY CLASS
    }
}
