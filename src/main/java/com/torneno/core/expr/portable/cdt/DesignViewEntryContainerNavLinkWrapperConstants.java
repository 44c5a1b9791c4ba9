/*
 * Declares a qualified XML name and two camelCase key strings for one wrapper type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignViewEntryContainerNavLinkWrapperConstants
{
    /**
     * QNAME below is built from this string, so both change together.
     */
    public static final String LOCAL_PART = "DesignViewEntryContainerNavLinkWrapper";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LINK = "link";
    public static final String ACTIONS = "actions";

    private DesignViewEntryContainerNavLinkWrapperConstants()
    {
        // STATIC UTILITY CLASS
    }
}
