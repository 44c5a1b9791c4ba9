/*
 * Names the PickerTokenWidget type as a QName and holds the keys of its six fields, whose
 * identifier, link and tooltip keys have plural tokens-prefixed counterparts in
 * PickerFieldConstants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PickerTokenWidgetConstants
{
    public static final String LOCAL_PART = "PickerTokenWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String IDENTIFIER = "identifier";
    public static final String IMAGE = "image";
    public static final String LINK = "link";
    public static final String TOOLTIP = "tooltip";
    public static final String ACTIONS = "actions";

    private PickerTokenWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
