/*
 * Contract for a task: nullable form and accept links, download and offline flags, a feed entry id
 * and offline form state.
 */
package com.talsatra.android.model

import android.net.Uri
import com.talsatra.android.database.CachedResponseTable

interface Task {
    val taskFormUrl: Uri?

    val taskAcceptUrl: Uri?

    val isTaskAutoDownloadable: Boolean

    val isTaskOfflineEnabled: Boolean

    val taskFeedEntryId: String

    val offlineFormState: CachedResponseTable.OfflineFormState
    val isTask: Boolean
}
