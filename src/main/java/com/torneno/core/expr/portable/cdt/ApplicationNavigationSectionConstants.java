/*
 * Holds the qualified name of the ApplicationNavigationSection datatype and the names of its
 * fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ApplicationNavigationSectionConstants
{
    public static final String LOCAL_PART = "ApplicationNavigationSection";
    /**
     * QNAME joins the shared types namespace with LOCAL_PART, so the local name is spelled only
     * once.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String ICON = "icon";
    public static final String CONTENTS = "contents";
    public static final String ACTIONS = "actions";

    private ApplicationNavigationSectionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
