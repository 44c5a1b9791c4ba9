/*
 * Holds the qualified name of the ConfigurationProperty datatype and the names of its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ConfigurationPropertyConstants
{
    public static final String LOCAL_PART = "ConfigurationProperty";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String KEY = "key";
    public static final String VALUE = "value";
    /**
     * Values are the constants' names in camelCase, e.g. DEFAULT_VALUE is "defaultValue" and
     * DISABLED_VALUE is "disabledValue".
     */
    public static final String DEFAULT_VALUE = "defaultValue";
    public static final String DISABLED_VALUE = "disabledValue";
    public static final String UPDATED = "updated";

    private ConfigurationPropertyConstants()
    {
        // STATIC UTILITY CLASS
    }
}
