/*
 * Holds the XML qualified name and member-name strings for the AccentText type, so code refers to
 * its elements through constants instead of literals.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class AccentTextConstants
{
    public static final String LOCAL_PART = "AccentText";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUES = "values";
    public static final String ACTIONS = "actions";

    private AccentTextConstants()
    {
        // STATIC UTILITY CLASS
    }
}
