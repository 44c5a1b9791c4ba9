/*
 * Holds the qualified name of the ConfigurationMapping datatype and the names of its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ConfigurationMappingConstants
{
    public static final String LOCAL_PART = "ConfigurationMapping";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * NAMESPACE is a field name string, unrelated to the namespace URI inside QNAME.
     */
    public static final String NAMESPACE = "namespace";
    public static final String PROPERTIES = "properties";
    public static final String HEADERS = "headers";

    private ConfigurationMappingConstants()
    {
        // STATIC UTILITY CLASS
    }
}
