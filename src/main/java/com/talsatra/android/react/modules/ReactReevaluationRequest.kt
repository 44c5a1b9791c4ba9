/*
 * Represents a reevaluation request raised from React Native. It passes UUID, index, component id,
 * state, error and optional database id to ReevaluationRequest, and keeps the raw React value
 * here.
 */
package com.talsatra.android.react.modules

import com.talsatra.android.dui.ReevaluationRequest

open class ReactReevaluationRequest constructor(
        formUuid: String,
        val index: Long,
        componentId: String,
        val reactValue: String?,
        state: ReevaluationRequest.State,
        error: String? = null,
        val databaseId: Long? = null
) : ReevaluationRequest(databaseId, formUuid, index, componentId, null, null, null, state, null, error, false) {

    /**
     * Includes reactValue but leaves out state and error.
     */
    override fun toString(): String {
        return "ReactReevaluationRequest(databaseId=" + databaseId + ", formUuid=" + formUuid + ", index=" + index +
                ", componentId=" + componentId + ", reactValue=" + reactValue + ")"
    }
}
