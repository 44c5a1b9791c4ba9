/*
 * Declares a qualified XML name and one key string as static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignObjectConstants
{
    public static final String LOCAL_PART = "DesignObject";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Same value as OPAQUE_ID in the link constants class.
     */
    public static final String OPAQUE_ID = "opaqueId";

    private DesignObjectConstants()
    {
        // STATIC UTILITY CLASS
    }
}
