/*
 * Holds the qualified name of the ConfigurationPropertyText datatype and the names of its two
 * fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ConfigurationPropertyTextConstants
{
    public static final String LOCAL_PART = "ConfigurationPropertyText";
    /**
     * Built from LOCAL_PART and the shared types namespace.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String INSTRUCTION = "instruction";
    public static final String LABEL = "label";

    private ConfigurationPropertyTextConstants()
    {
        // STATIC UTILITY CLASS
    }
}
