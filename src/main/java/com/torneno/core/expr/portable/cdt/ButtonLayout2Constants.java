/*
 * Names the ButtonLayout2 type and its contents, align, allowWrap, marginBelow, accessibilityText
 * and actions members.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ButtonLayout2Constants
{
    public static final String LOCAL_PART = "ButtonLayout2";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Buttons sit in one contents member here, where ButtonLayout splits primary and secondary
     * buttons and also names validations.
     */
    public static final String CONTENTS = "contents";
    public static final String ALIGN = "align";
    public static final String ALLOW_WRAP = "allowWrap";
    public static final String MARGIN_BELOW = "marginBelow";
    public static final String ACCESSIBILITY_TEXT = "accessibilityText";
    public static final String ACTIONS = "actions";

    private ButtonLayout2Constants()
    {
        // STATIC UTILITY CLASS
    }
}
