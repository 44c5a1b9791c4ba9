/*
 * Holds the qualified name of the ButtonGroup datatype and the names of its fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ButtonGroupConstants
{
    public static final String LOCAL_PART = "ButtonGroup";
    /**
     * Built from LOCAL_PART and the shared types namespace.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String SKIN_NAME = "skinName";
    public static final String BUTTONS = "buttons";
    public static final String ACTIONS = "actions";

    private ButtonGroupConstants()
    {
        // STATIC UTILITY CLASS
    }
}
