/*
 * Holds the string error codes for task and form submission failures.
 */
package com.torneno.suiteapi.common.exceptions

object ErrorCode {

    const val FORMS_ALREADY_SUBMITTED = "APNX-1-4105-004"

    const val TASK_NO_LONGER_EXISTS = "APNX-1-4105-006"

    const val TASK_SUBMISSION_NOT_OWNER = "APNX-1-4105-008"
}
