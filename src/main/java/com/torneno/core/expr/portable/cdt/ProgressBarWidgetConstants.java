/*
 * Names the ProgressBarWidget type as a QName and holds the keys of its percentage, color,
 * progress label, actions and style fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ProgressBarWidgetConstants
{
    public static final String LOCAL_PART = "ProgressBarWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Holds the key name only; no range for the percentage is set or checked in this class.
     */
    public static final String PERCENTAGE = "percentage";
    public static final String COLOR = "color";
    public static final String SHOW_PROGRESS_LABEL = "showProgressLabel";
    public static final String ACTIONS = "actions";
    public static final String STYLE = "style";

    private ProgressBarWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
