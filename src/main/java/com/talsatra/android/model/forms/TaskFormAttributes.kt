/*
 * Holds task form flags and an optional task id for Jackson to bind; unknown JSON keys are ignored
 * and fields bind regardless of their visibility.
 */
package com.talsatra.android.model.forms

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
class TaskFormAttributes(
    val isAutoAcceptable: Boolean = false,
    val isSailTask: Boolean = false,
    val taskId: String? = null,
    val isOfflineTask: Boolean = false)
