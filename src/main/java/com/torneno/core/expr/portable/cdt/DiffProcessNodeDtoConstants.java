/*
 * Holds the DiffProcessNodeDto local name, its qualified name and twenty-eight string keys; the
 * keys are compile-time constants copied into callers, while QNAME is a single object built when
 * the class loads.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String IS_SUPPORTED_TYPE = "isSupportedType";
    public static final String GUI_ID = "guiId";
    public static final String UUID = "uuid";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String DISPLAY = "display";
    public static final String LINGERING = "lingering";
    /**
     * ALLOWS_BACK has the same value in DiffProcessNodeOtherDataDtoConstants, so the string alone
     * does not show which type a value came from.
     */
    public static final String ALLOWS_BACK = "allowsBack";
    /**
     * The value "inheritPriority" contains "Priority" with a capital P, so a case-sensitive search
     * for "priority" matches PRIORITY's value but not this one.
     */
    public static final String PRIORITY = "priority";
    public static final String INHERIT_PRIORITY = "inheritPriority";
    public static final String ACTIVITY_CLASS = "activityClass";
    public static final String RECEIVE_MESSAGE_DATA = "receiveMessageData";
    public static final String RULE_DATA = "ruleData";
    public static final String SEND_MESSAGE_DATA = "sendMessageData";
    public static final String FORM = "form";
    public static final String ASSIGNMENT = "assignment";
    public static final String RUN_AS = "runAs";
    /**
     * The next line's value begins with this one and adds "Checked", so prefix or startsWith
     * matching would confuse the two; only whole-string comparison tells them apart.
     */
    public static final String IS_OVERRIDE_LANE_ASSIGNMENT = "isOverrideLaneAssignment";
    public static final String IS_OVERRIDE_LANE_ASSIGNMENT_CHECKED = "isOverrideLaneAssignmentChecked";
    public static final String SHOULD_NOTIFY_ASSIGNEES = "shouldNotifyAssignees";
    public static final String TIMER_DATA = "timerData";
    public static final String NUM_INCOMING_CONNECTIONS = "numIncomingConnections";
    public static final String EVENT_PRODUCERS = "eventProducers";
    public static final String OTHER = "other";
    public static final String ESCALATIONS = "escalations";
    public static final String EXCEPTIONS = "exceptions";
    public static final String SCHEDULING = "scheduling";
    public static final String TRIGGERS = "triggers";

    private DiffProcessNodeDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
