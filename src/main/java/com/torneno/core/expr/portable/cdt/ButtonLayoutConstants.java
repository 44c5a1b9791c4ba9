/*
 * Holds the qualified name and member names of the ButtonLayout type: primary and secondary
 * buttons, alignment, bottom margin, accessibility text, validations and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ButtonLayoutConstants
{
    public static final String LOCAL_PART = "ButtonLayout";
    /**
     * QNAME is built once when the class initializes and is shared by every caller.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String PRIMARY_BUTTONS = "primaryButtons";
    public static final String SECONDARY_BUTTONS = "secondaryButtons";
    public static final String ALIGN = "align";
    public static final String MARGIN_BELOW = "marginBelow";
    public static final String ACCESSIBILITY_TEXT = "accessibilityText";
    public static final String VALIDATIONS = "validations";
    public static final String ACTIONS = "actions";

    private ButtonLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
