/*
 * Gives the InterfaceDesignerManager type's qualified name and the keys of its isPassthrough,
 * value, saveInto and actions fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class InterfaceDesignerManagerConstants
{
    public static final String LOCAL_PART = "InterfaceDesignerManager";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * The key keeps its is prefix and exact case.
     */
    public static final String IS_PASSTHROUGH = "isPassthrough";
    public static final String VALUE = "value";
    public static final String SAVE_INTO = "saveInto";
    public static final String ACTIONS = "actions";

    private InterfaceDesignerManagerConstants()
    {
        // STATIC UTILITY CLASS
    }
}
