/*
 * Declares the qualified name of the TimeField type and the keys of a labeled time input: state
 * flags, value, validations, saveInto target, label position, tooltips and accessibility text. It
 * shares the value, meridiem, state and saveInto keys with TimeWidgetConstants and adds the label
 * and help keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class TimeFieldConstants
{
    public static final String LOCAL_PART = "TimeField";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String INSTRUCTIONS = "instructions";
    public static final String REQUIRED = "required";
    public static final String READ_ONLY = "readOnly";
    public static final String DISABLED = "disabled";
    public static final String VALUE = "value";
    public static final String VALIDATIONS = "validations";
    public static final String SAVE_INTO = "saveInto";
    public static final String LABEL_POSITION = "labelPosition";
    public static final String ACTIONS = "actions";
    public static final String HELP_TOOLTIP = "helpTooltip";
    /**
     * The ante and post meridiem keys have the same spelling in TimeWidgetConstants.
     */
    public static final String ANTE_MERIDIEM_DAY_TIME = "anteMeridiemDayTime";
    public static final String POST_MERIDIEM_DAY_TIME = "postMeridiemDayTime";
    public static final String ACCESSIBILITY_TEXT = "accessibilityText";

    private TimeFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
