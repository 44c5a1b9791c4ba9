/*
 * Holds twelve string keys of a date picker widget and its XML qualified name. Each key has the
 * same string as its counterpart in DatePickerFieldConstants, which adds label, label position,
 * instructions and accessibility keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DatePickerWidgetConstants {
    public static final String TODAY_LABEL = "todayLabel";
    public static final String DISABLED = "disabled";
    public static final String SAVE_INTO = "saveInto";
    public static final String READ_ONLY = "readOnly";
    public static final String PLACEHOLDER = "placeholder";
    public static final String NONE_LABEL = "noneLabel";
    public static final String HELP_TOOLTIP = "helpTooltip";
    public static final String REQUIRED = "required";
    public static final String ACTIONS = "actions";
    public static final String VALUE = "value";
    public static final String VALIDATIONS = "validations";
    public static final String ALIGN = "align";
    /**
     * LOCAL_PART must stay equal to the local part passed to QNAME below.
     */
    public final static String LOCAL_PART = "DatePickerWidget";
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "DatePickerWidget");

    private DatePickerWidgetConstants() {}

}
