/*
 * Holds a title and key that Jackson reads from JSON.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson binds the fields directly, skips unknown properties, and leaves missing ones as empty
 * strings.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class TaskListView(
    var title: String = "",
    var key: String = ""
)
