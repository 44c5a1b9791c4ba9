/*
 * Supplies the QName of the MilestoneField type and String constants for its fifteen field names.
 * It contains all nine keys of MilestoneWidgetConstants with the same string values. It adds
 * accessibilityText, helpTooltip, instructions, instructionsPosition, label and labelPosition.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MilestoneFieldConstants {

    public static final String LOCAL_PART = "MilestoneField";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACCESSIBILITY_TEXT = "accessibilityText";
    public static final String ACTIONS = "actions";
    public static final String ACTIVE = "active";
    public static final String COMPLETED_STEP_LABEL = "completedStepLabel";
    public static final String CURRENT_STEP_LABEL = "currentStepLabel";
    public static final String FUTURE_STEP_LABEL = "futureStepLabel";
    public static final String HELP_TOOLTIP = "helpTooltip";
    public static final String INSTRUCTIONS = "instructions";
    public static final String INSTRUCTIONS_POSITION = "instructionsPosition";
    public static final String LABEL = "label";
    public static final String LABEL_POSITION = "labelPosition";
    public static final String LINKS = "links";
    public static final String ORIENTATION = "orientation";
    public static final String STEPS = "steps";
    public static final String STYLE = "style";

    private MilestoneFieldConstants() {}
}
