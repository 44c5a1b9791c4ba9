/*
 * Carries a loaded feed, manual-refresh flag and invalid entry ids.
 */
package com.talsatra.android.model

class FeedListLoaderResult
@JvmOverloads
constructor(
    val feed: Feed,
    val isManualRefresh: Boolean = false,
    val invalidEntryIds: Set<String> = emptySet<String>()
)
