/*
 * Holds one task as Jackson reads it from JSON, using fields directly and skipping unknown keys.
 * It also derives a feed-entry id and parsed deadline and assigned dates from its strings.
 */
package com.talsatra.android.model

import com.talsatra.android.Dates
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Date

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class TaskItem(
    var id: String? = null,
    var displayName: String? = null,
    var deadline: String? = null, // RFC3339
    var assignedTime: String? = null,
    var assignees: List<Assignee> = emptyList(),
    var priority: Priority = Priority.NORMAL,
    var favorite: Boolean = false,
    var overdue: Boolean = false,
    var offlineEnabled: Boolean = false,
    var autoDownloadable: Boolean = false,
    var acceptLink: String? = null,
    var formUiLink: String? = null,
    var attributesLink: String? = null,
    var statusLink: String? = null,
    var legacyForm: Boolean = false
) {
    /**
     * Prefixes the id with the task category prefix; idFromFeedEntryId below reverses this.
     */
    val feedEntryId: String
        get() = FeedEntryCategory.TASK.idPrefix + this.id

    /**
     * Parsed once on first read, so later changes to deadline are not reflected; a null deadline
     * yields null without calling the parser.
     */
    val taskDeadlineTimestamp: Date? by lazy { this.deadline?.let { Dates.parseRFC3339Date(it) } }
    val taskAssignedTimestamp: Date by lazy { Dates.parseRFC3339Date(this.assignedTime) }

    companion object {
        /**
         * Strips the task prefix when present; a string lacking it is returned unchanged.
         */
        fun idFromFeedEntryId(feedEntryId: String): String {
            val idPrefix = FeedEntryCategory.TASK.idPrefix
            return feedEntryId.removePrefix(idPrefix)
        }
    }
}
