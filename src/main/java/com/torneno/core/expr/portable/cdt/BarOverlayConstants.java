/*
 * Provides the qualified name of the BarOverlay type and the names of its position, style,
 * contents and actions members.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class BarOverlayConstants
{
    public static final String LOCAL_PART = "BarOverlay";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String POSITION = "position";
    public static final String STYLE = "style";
    public static final String CONTENTS = "contents";
    public static final String ACTIONS = "actions";

    private BarOverlayConstants()
    {
        // STATIC UTILITY CLASS
    }
}
