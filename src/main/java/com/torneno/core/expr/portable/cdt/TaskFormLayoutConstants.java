/*
 * Supplies the TaskFormLayout QName in the shared types namespace and five field keys, covering
 * actions, primary and secondary task buttons, the designer UI and a task-controls message.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * This class represents the portable type for <b>TaskFormLayout</b>.
 *
 */
public final class TaskFormLayoutConstants {

    /**
     * Private so the holder is never instantiated.
     */
    private TaskFormLayoutConstants() {}

    public static final String LOCAL_PART = "TaskFormLayout";
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String ACTIONS = "actions";
    public static final String PRIMARY_TASK_BUTTONS = "primaryTaskButtons";
    public static final String SECONDARY_TASK_BUTTONS = "secondaryTaskButtons";
    public static final String DESIGNER_UI = "designerUi";
    public static final String TASK_CONTROLS_MESSAGE = "taskControlsMessage";

}
