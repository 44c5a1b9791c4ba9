/*
 * Holds a qualified XML name and three camelCase key strings for one link type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignObjectLinkConstants
{
    public static final String LOCAL_PART = "DesignObjectLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    /**
     * Same value as the only key of the design object constants.
     */
    public static final String OPAQUE_ID = "opaqueId";
    public static final String ACTIONS = "actions";

    private DesignObjectLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
