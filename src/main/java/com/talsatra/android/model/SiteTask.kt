/*
 * Holds one site task as an immutable record and adapts it to Task: the stored links become Uri
 * values, the download and offline flags pass straight through, and the id gets a prefix to form
 * the feed entry id.
 */
package com.talsatra.android.model

import android.net.Uri
import com.talsatra.android.database.CachedResponseTable
import java.util.Date

data class SiteTask(
    val id: String,
    val name: String,
    val assignedTime: Date,
    val assignees: List<Assignee>,
    val starred: Boolean,
    val dueDate: Date?,
    val overdue: Boolean,
    val autoDownloadable: Boolean,
    val offlineEnabled: Boolean,
    val legacyForm: Boolean,
    val acceptLink: String?,
    val attributesLink: String?,
    val formUiLink: String?,
    val statusLink: String?,
    override val offlineFormState: CachedResponseTable.OfflineFormState
) : Task {
    override val taskFormUrl: Uri?
        get() = try {
            Uri.parse(formUiLink)
        } catch (e: Exception) {
            null
        }

    override val taskAcceptUrl: Uri?
        get() = try {
            Uri.parse(acceptLink)
        } catch (e: Exception) {
            null
        }

    override val isTaskAutoDownloadable: Boolean
        get() = autoDownloadable

    override val isTaskOfflineEnabled: Boolean
        get() = offlineEnabled

    override val taskFeedEntryId: String
        get() = "t-$id"

    override val isTask: Boolean
        get() = true
}
