/*
 * Defines a qualified XML name and fourteen camelCase key strings for one widget type, as static
 * constants only.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DateRangeWidgetConstants
{
    public static final String LOCAL_PART = "DateRangeWidget";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Unlike the date field constants, this class has no LABEL or INSTRUCTIONS key, so the list
     * starts at REQUIRED.
     */
    public static final String REQUIRED = "required";
    public static final String READ_ONLY = "readOnly";
    public static final String DISABLED = "disabled";
    public static final String VALUE = "value";
    public static final String VALIDATIONS = "validations";
    public static final String SAVE_INTO = "saveInto";
    public static final String ALIGN = "align";
    public static final String PLACEHOLDER = "placeholder";
    /**
     * Distinct from PLACEHOLDER: the values are placeholder and datePlaceholder, which never
     * compare equal.
     */
    public static final String DATE_PLACEHOLDER = "datePlaceholder";
    public static final String INLINE_LABEL = "inlineLabel";
    public static final String ACTIONS = "actions";
    public static final String HELP_TOOLTIP = "helpTooltip";
    public static final String TODAY_LABEL = "todayLabel";
    public static final String NONE_LABEL = "noneLabel";

    /**
     * No instances can exist, because the constructor is private and the class final.
     */
    private DateRangeWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
