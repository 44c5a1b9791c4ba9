/*
 * Defines the qualified name of the SpyConfig type and the keys of its properties as static string
 * constants; the class cannot be instantiated.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SpyConfigConstants
{
    public static final String LOCAL_PART = "SpyConfig";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TARGET = "target";
    public static final String SAVE_REFERENCE = "saveReference";
    public static final String CUMULATIVE = "cumulative";

    private SpyConfigConstants()
    {
        // STATIC UTILITY CLASS
    }
}
