/*
 * One page of tasks and their views, read from JSON with unknown keys ignored; nextLink stays null
 * when the JSON omits it.
 */
package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class TaskList(
    var tasks: List<TaskItem> = emptyList(),
    var taskViews: List<TaskListView> = emptyList(),
    val nextLink: String? = null
)
