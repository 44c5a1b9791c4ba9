/*
 * Gives the LiveViewPlaceholder type's qualified name and the keys of its id, actions, type and
 * placeholderText fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LiveViewPlaceholderConstants
{
    public static final String LOCAL_PART = "LiveViewPlaceholder";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    public static final String ACTIONS = "actions";
    public static final String TYPE = "type";
    /**
     * Not the same key as placeholder in the field classes, because the Text suffix is part of it.
     */
    public static final String PLACEHOLDER_TEXT = "placeholderText";

    private LiveViewPlaceholderConstants()
    {
        // STATIC UTILITY CLASS
    }
}
