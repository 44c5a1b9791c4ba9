/*
 * Names the fields of the ComponentSelectionManager XML type, including its passthrough flag, and
 * gives its qualified name for XML lookup.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ComponentSelectionManagerConstants {

    private ComponentSelectionManagerConstants() { /*Constants Class*/ }

    public static final String ACTIONS = "actions";
    public static final String IS_PASSTHROUGH = "isPassthrough";
    public static final String LOCAL_PART = "ComponentSelectionManager";
    public static final String SAVE_INTO = "saveInto";
    public static final String UI = "ui";
    public static final String VALUE = "value";

    /**
     * The namespace matches the sibling types here, and the local part equals LOCAL_PART.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "ComponentSelectionManager");
}
