/*
 * Holds the qualified name of the TempoSettingsLink type and its tab and actions keys as static
 * string constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TempoSettingsLinkConstants
{
    public static final String LOCAL_PART = "TempoSettingsLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TAB = "tab";
    public static final String ACTIONS = "actions";

    private TempoSettingsLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
