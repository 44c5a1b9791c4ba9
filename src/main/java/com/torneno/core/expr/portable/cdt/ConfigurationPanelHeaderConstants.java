/*
 * Holds the qualified name of the ConfigurationPanelHeader datatype and the names of its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ConfigurationPanelHeaderConstants
{
    public static final String LOCAL_PART = "ConfigurationPanelHeader";
    /**
     * Built from LOCAL_PART and the shared types namespace, like each datatype constant class
     * here.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ANCESTOR_LINK = "ancestorLink";
    public static final String TITLE = "title";
    /**
     * DOC_INFO_URI is "docInfoUri": only the first letter of the acronym is upper case in the
     * value.
     */
    public static final String DOC_INFO_URI = "docInfoUri";
    public static final String DESIGN_ID = "designId";
    public static final String EDIT_LINK_TOOLTIP = "editLinkTooltip";
    public static final String EDIT_LINK = "editLink";
    public static final String CONTEXT_MENU = "contextMenu";
    public static final String ACTIONS = "actions";

    private ConfigurationPanelHeaderConstants()
    {
        // STATIC UTILITY CLASS
    }
}
