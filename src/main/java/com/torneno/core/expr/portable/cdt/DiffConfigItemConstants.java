/*
 * Defines the DiffConfigItem local name, its qualified name and a single string key, showWhenFn,
 * and allows no instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffConfigItemConstants
{
    public static final String LOCAL_PART = "DiffConfigItem";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String SHOW_WHEN_FN = "showWhenFn";

    private DiffConfigItemConstants()
    {
        // STATIC UTILITY CLASS
    }
}
