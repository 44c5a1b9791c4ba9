/*
 * Holds the qualified name of the ConfigurationPropertyImageDocument datatype and the names of its
 * fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ConfigurationPropertyImageDocumentConstants
{
    public static final String LOCAL_PART = "ConfigurationPropertyImageDocument";
    /**
     * QNAME joins the shared types namespace with LOCAL_PART, so the local name is spelled only
     * once.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String INSTRUCTION = "instruction";
    public static final String LABEL_CURRENT = "labelCurrent";
    public static final String LABEL_NEW = "labelNew";
    public static final String VALUE_CURRENT = "valueCurrent";

    private ConfigurationPropertyImageDocumentConstants()
    {
        // STATIC UTILITY CLASS
    }
}
