package com.talsatra.android

import com.talsatra.android.model.FeedEntryCategory

/**
 * Strips out the prefix that tells us the type of our id and sees what we're left with:
 * the id is opaque when the remainder is not an integer.
 */
fun isOpaqueTaskId(taskId: String): Boolean =
        FeedEntryCategory.TASK.removeIdPrefix(taskId).toIntOrNull() == null
