/*
 * Names the ApplicationNavigationSectionItem type and its label, configKey, isInvalid and actions
 * members as constants for qualified-name and property references.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ApplicationNavigationSectionItemConstants
{
    public static final String LOCAL_PART = "ApplicationNavigationSectionItem";
    /**
     * The namespace matches the other type constants in this package, so these qualified names
     * differ only by local part.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String CONFIG_KEY = "configKey";
    public static final String IS_INVALID = "isInvalid";
    public static final String ACTIONS = "actions";

    private ApplicationNavigationSectionItemConstants()
    {
        // STATIC UTILITY CLASS
    }
}
