/*
 * Supplies the QName of the MilestoneWidget type and String constants for its nine field names.
 * They cover the step list, the active step, labels for completed, current and future steps,
 * orientation, style, links and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MilestoneWidgetConstants {

    public static final String LOCAL_PART = "MilestoneWidget";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";
    public static final String ACTIVE = "active";
    public static final String COMPLETED_STEP_LABEL = "completedStepLabel";
    public static final String CURRENT_STEP_LABEL = "currentStepLabel";
    public static final String FUTURE_STEP_LABEL = "futureStepLabel";
    public static final String LINKS = "links";
    public static final String ORIENTATION = "orientation";
    public static final String STEPS = "steps";
    public static final String STYLE = "style";

    private MilestoneWidgetConstants() {}
}
