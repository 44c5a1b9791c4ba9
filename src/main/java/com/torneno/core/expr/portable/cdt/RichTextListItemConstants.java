/*
 * Defines the qualified XML name for RichTextListItem and the name strings text, nestedList and
 * actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RichTextListItemConstants
{
    public static final String LOCAL_PART = "RichTextListItem";
    /**
     * Equal to another QName only if the namespace and local part both match.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TEXT = "text";
    public static final String NESTED_LIST = "nestedList";
    public static final String ACTIONS = "actions";

    private RichTextListItemConstants()
    {
        // STATIC UTILITY CLASS
    }
}
