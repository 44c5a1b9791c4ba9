/*
 * Gathers the HierarchyFieldNode local name, its QName, and twelve camelCase string constants,
 * from "id" and "name" to "saveInto" and "actions".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class HierarchyFieldNodeConstants
{
    public static final String LOCAL_PART = "HierarchyFieldNode";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    /**
     * This node uses "name", where the hierarchy browser node classes use "label".
     */
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String IMAGE = "image";
    public static final String CHILDREN = "children";
    public static final String LINK = "link";
    public static final String BADGE = "badge";
    public static final String DETAILS = "details";
    /**
     * VALUE ("value") and TYPED_VALUE ("typedValue") are distinct strings, so code reading one
     * will not find the other.
     */
    public static final String VALUE = "value";
    public static final String TYPED_VALUE = "typedValue";
    public static final String SAVE_INTO = "saveInto";
    public static final String ACTIONS = "actions";

    private HierarchyFieldNodeConstants()
    {
        // STATIC UTILITY CLASS
    }
}
