/*
 * Defines the qualified XML name for RowLayout and name strings for contents, id, disabled
 * selection, actions and background color.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RowLayoutConstants
{
    public static final String LOCAL_PART = "RowLayout";
    /**
     * The type's local name comes from LOCAL_PART, keeping the two in step.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String CONTENTS = "contents";
    public static final String ID = "id";
    public static final String SELECTION_DISABLED = "selectionDisabled";
    public static final String ACTIONS = "actions";
    public static final String BACKGROUND_COLOR = "backgroundColor";

    private RowLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
