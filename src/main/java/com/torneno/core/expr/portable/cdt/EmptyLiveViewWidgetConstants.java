/*
 * Names the EmptyLiveViewWidget XML type and holds the message, templates and actions
 * property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class EmptyLiveViewWidgetConstants
{
    public static final String LOCAL_PART = "EmptyLiveViewWidget";
    /**
     * The prefix is XMLConstants.DEFAULT_NS_PREFIX, since the two-argument QName constructor is
     * used.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String MESSAGE = "message";
    public static final String TEMPLATES = "templates";
    public static final String ACTIONS = "actions";

    private EmptyLiveViewWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
