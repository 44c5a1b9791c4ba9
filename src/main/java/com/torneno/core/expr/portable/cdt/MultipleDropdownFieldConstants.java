/*
 * Supplies the QName of the MultipleDropdownField type and String constants for its fourteen field
 * names. The keys cover the choice list and current value, the saveInto target, required and
 * validation settings, placeholder, width, disabled state, label and its position, instructions,
 * help tooltip and accessibility text. Unlike LineChartConstants and MilestoneFieldConstants, it
 * has no instructionsPosition key.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MultipleDropdownFieldConstants {

    public static final String LOCAL_PART = "MultipleDropdownField";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACCESSIBILITY_TEXT = "accessibilityText";
    public static final String ACTIONS = "actions";
    public static final String CHOICES = "choices";
    public static final String DISABLED = "disabled";
    public static final String HELP_TOOLTIP = "helpTooltip";
    public static final String INSTRUCTIONS = "instructions";
    public static final String LABEL = "label";
    public static final String LABEL_POSITION = "labelPosition";
    public static final String PLACEHOLDER = "placeholder";
    public static final String REQUIRED = "required";
    public static final String SAVE_INTO = "saveInto";
    public static final String VALIDATIONS = "validations";
    public static final String VALUE = "value";
    public static final String WIDTH = "width";

    private MultipleDropdownFieldConstants() {}
}
