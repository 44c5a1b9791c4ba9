/*
 * Defines the qualified XML name for SelectableItemListField and the name strings choices, value,
 * saveInto and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SelectableItemListFieldConstants
{
    public static final String LOCAL_PART = "SelectableItemListField";
    /**
     * Equal to another QName only if the namespace and local part both match.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String CHOICES = "choices";
    public static final String VALUE = "value";
    public static final String SAVE_INTO = "saveInto";
    public static final String ACTIONS = "actions";

    private SelectableItemListFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
