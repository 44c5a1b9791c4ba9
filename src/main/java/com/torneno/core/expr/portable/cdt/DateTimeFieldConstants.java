/*
 * Holds ten string keys of a date-time field and its XML qualified name. Unlike
 * DatePickerFieldConstants, it has no placeholder, tooltip, align or label position keys, and no
 * today or none labels.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DateTimeFieldConstants {
    /**
     * Because these strings are constant expressions, they can serve as switch case labels.
     */
    public static final String LABEL = "label";
    public static final String DISABLED = "disabled";
    public static final String SAVE_INTO = "saveInto";
    public static final String READ_ONLY = "readOnly";
    public static final String REQUIRED = "required";
    public static final String ACTIONS = "actions";
    public static final String INSTRUCTIONS = "instructions";
    public static final String VALUE = "value";
    public static final String ACCESSIBILITY_TEXT = "accessibilityText";
    public static final String VALIDATIONS = "validations";
    public final static String LOCAL_PART = "DateTimeField";
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "DateTimeField");

    private DateTimeFieldConstants() {}

}
