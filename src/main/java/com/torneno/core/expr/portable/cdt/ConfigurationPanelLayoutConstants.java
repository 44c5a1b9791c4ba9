/*
 * Holds the qualified name of the ConfigurationPanelLayout datatype and the names of its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ConfigurationPanelLayoutConstants
{
    public static final String LOCAL_PART = "ConfigurationPanelLayout";
    /**
     * QNAME is an object, not a compile-time constant, so unlike the String fields it is read at
     * run time rather than inlined into callers.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String HEADER = "header";
    public static final String PRIMARY_LABEL = "primaryLabel";
    public static final String SECONDARY_LABEL = "secondaryLabel";
    /**
     * Same "docInfoUri" spelling as ConfigurationPanelHeaderConstants.DOC_INFO_URI.
     */
    public static final String DOC_INFO_URI = "docInfoUri";
    public static final String SCROLL_ID = "scrollId";
    public static final String IS_SELECTED = "isSelected";
    public static final String CONTENTS = "contents";
    public static final String ACTIONS = "actions";
    public static final String RESIZER_CONTEXT = "resizerContext";

    private ConfigurationPanelLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
