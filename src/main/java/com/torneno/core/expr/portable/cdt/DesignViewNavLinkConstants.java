/*
 * Defines a qualified XML name and six camelCase key strings for one navigation link type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignViewNavLinkConstants
{
    public static final String LOCAL_PART = "DesignViewNavLink";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ACTIONS = "actions";
    public static final String SELECTED = "selected";
    public static final String PRIMARY_LABEL = "primaryLabel";
    /**
     * PRIMARY_LABEL and SECONDARY_LABEL map to primaryLabel and secondaryLabel.
     */
    public static final String SECONDARY_LABEL = "secondaryLabel";
    public static final String VALUE = "value";
    /**
     * SAVE_INTO becomes saveInto, the same value as in the field and widget classes.
     */
    public static final String SAVE_INTO = "saveInto";

    private DesignViewNavLinkConstants()
    {
        // STATIC UTILITY CLASS
    }
}
