/*
 * Holds the qualified name of the ConfigurationPropertySelectableText datatype and the name of its
 * single field, choices.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ConfigurationPropertySelectableTextConstants
{
    public static final String LOCAL_PART = "ConfigurationPropertySelectableText";
    /**
     * Built from LOCAL_PART and the shared types namespace.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String CHOICES = "choices";

    private ConfigurationPropertySelectableTextConstants()
    {
        // STATIC UTILITY CLASS
    }
}
