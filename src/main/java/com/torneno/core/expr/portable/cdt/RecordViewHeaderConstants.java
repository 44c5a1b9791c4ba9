/*
 * Defines the qualified XML name for RecordViewHeader and the name strings for its label, its menu
 * and label actions, breadcrumbs and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordViewHeaderConstants
{
    public static final String LOCAL_PART = "RecordViewHeader";
    /**
     * Two QNames are equal only when the namespace URI and the local part both match.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String MENU_ACTIONS = "menuActions";
    public static final String LABEL_ACTIONS = "labelActions";
    public static final String BREADCRUMBS = "breadcrumbs";
    public static final String ACTIONS = "actions";

    private RecordViewHeaderConstants()
    {
        // STATIC UTILITY CLASS
    }
}
