/*
 * Pairs a site task with per-row display flags; @JvmOverloads lets Java callers omit
 * relativeTimeDisplay.
 */
package com.talsatra.android.model

data class SiteTaskListItem @JvmOverloads constructor(
    val task: SiteTask,
    val isDisabled: Boolean,
    val disableActions: Boolean,
    val showWarning: Boolean,
    val isDownloading: Boolean,
    val isSelected: Boolean,
    val relativeTimeDisplay: String = ""
)
