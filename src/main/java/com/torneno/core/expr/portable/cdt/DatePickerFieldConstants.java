/*
 * Holds sixteen string keys of a date picker field and its XML qualified name. The keys are a
 * superset of DatePickerWidgetConstants, adding only LABEL, LABEL_POSITION, INSTRUCTIONS and
 * ACCESSIBILITY_TEXT.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DatePickerFieldConstants {
    public static final String TODAY_LABEL = "todayLabel";
    public static final String LABEL = "label";
    public static final String DISABLED = "disabled";
    public static final String SAVE_INTO = "saveInto";
    public static final String READ_ONLY = "readOnly";
    public static final String LABEL_POSITION = "labelPosition";
    public static final String PLACEHOLDER = "placeholder";
    public static final String NONE_LABEL = "noneLabel";
    public static final String HELP_TOOLTIP = "helpTooltip";
    public static final String REQUIRED = "required";
    public static final String ACTIONS = "actions";
    public static final String INSTRUCTIONS = "instructions";
    public static final String VALUE = "value";
    public static final String ACCESSIBILITY_TEXT = "accessibilityText";
    public static final String VALIDATIONS = "validations";
    public static final String ALIGN = "align";
    public final static String LOCAL_PART = "DatePickerField";
    /**
     * QName is immutable, so this one instance, built when the class initializes, can be shared by
     * every reader.
     */
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "DatePickerField");

    /**
     * Private and empty, it keeps the class from being instantiated.
     */
    private DatePickerFieldConstants() {}

}
