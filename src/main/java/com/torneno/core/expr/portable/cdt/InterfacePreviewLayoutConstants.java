/*
 * Gives the InterfacePreviewLayout type's qualified name and the keys of its liveViewTabGroup,
 * formFactorButtons and actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class InterfacePreviewLayoutConstants
{
    /**
     * Also the local part of QNAME, which is built from this constant when the class initialises.
     */
    public static final String LOCAL_PART = "InterfacePreviewLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LIVE_VIEW_TAB_GROUP = "liveViewTabGroup";
    public static final String FORM_FACTOR_BUTTONS = "formFactorButtons";
    public static final String ACTIONS = "actions";

    private InterfacePreviewLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
