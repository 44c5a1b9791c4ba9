/*
 * Gives the Label type's qualified name and the keys of its label, align, actions and helpTooltip
 * fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class LabelConstants
{
    public static final String LOCAL_PART = "Label";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Same text as the type's local part except for case. Local parts and keys are compared
     * case-sensitively, so Label and label differ.
     */
    public static final String LABEL = "label";
    public static final String ALIGN = "align";
    public static final String ACTIONS = "actions";
    public static final String HELP_TOOLTIP = "helpTooltip";

    private LabelConstants()
    {
        // STATIC UTILITY CLASS
    }
}
