/*
 * Jackson model of an assignee. Fields are read directly, any of them may be null, and unknown
 * properties are skipped.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class Assignee constructor(
        val id: String? = null,
        val isUser: Boolean? = null,
        val displayName: String? = null
)
