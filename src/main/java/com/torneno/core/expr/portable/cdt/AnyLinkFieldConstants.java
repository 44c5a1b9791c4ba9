/*
 * Holds the qualified name of the AnyLinkField datatype and the names of its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class AnyLinkFieldConstants
{
    public static final String LOCAL_PART = "AnyLinkField";
    /**
     * Built from LOCAL_PART and the shared types namespace.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String LINKS = "links";
    public static final String ACTIONS = "actions";

    private AnyLinkFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
