/*
 * Gathers the qualified name and member-name strings of the AdminConsoleLayout type; each member
 * constant's value is the camel-case form of its own identifier, e.g. SKIN_NAME is skinName.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class AdminConsoleLayoutConstants
{
    public static final String LOCAL_PART = "AdminConsoleLayout";
    /**
     * QNAME joins the shared types namespace with LOCAL_PART, so both always name the same type.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String HEADER_CONTENT = "headerContent";
    public static final String LEFT_NAV_CONTENT = "leftNavContent";
    public static final String CENTER_PANE_CONTENT = "centerPaneContent";
    public static final String SKIN_NAME = "skinName";
    public static final String ACTIONS = "actions";

    private AdminConsoleLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
