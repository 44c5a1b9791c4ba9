/*
 * Holds the qualified name of the ColorText datatype and the names of its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ColorTextConstants
{
    public static final String LOCAL_PART = "ColorText";
    /**
     * Built from LOCAL_PART and the shared types namespace.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUES = "values";
    public static final String COLOR = "color";
    public static final String ACTIONS = "actions";

    private ColorTextConstants()
    {
        // STATIC UTILITY CLASS
    }
}
