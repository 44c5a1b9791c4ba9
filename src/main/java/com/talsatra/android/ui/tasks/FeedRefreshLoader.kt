/*
 * Fetches a tasks feed in the background for the given filter and facets. It returns the feed
 * together with the manual-refresh flag and any pending form ids. On a tasks refresh it also
 * updates the session's offline tasks feed and reads the ids of forms pending server submission
 * from the offline form table. Analytics is logged only for unfaceted refreshes that use the
 * default or assigned-to-me filter.
 */
package com.talsatra.android.ui.tasks

import android.content.Context
import com.talsatra.android.database.AccountDataDb
import com.talsatra.android.database.OfflineFormTable
import com.talsatra.android.model.FeedListLoaderResult
import com.talsatra.android.model.TempoFilter
import com.talsatra.android.model.records.Facet
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.FeedService
import com.talsatra.android.service.SessionManager

class FeedRefreshLoader(
    context: Context?,
    private val feedService: FeedService,
    private val accountDataDb: AccountDataDb?,
    private val session: SessionManager,
    private val filter: TempoFilter?,
    private val facets: List<Facet>?,
    private val isManualRefresh: Boolean,
    private val isTasksRefresh: Boolean,
    private val analyticsService: AnalyticsService
) : SafeAsyncTaskLoader<FeedListLoaderResult>(context) {
    override fun safeLoadInBackground(): FeedListLoaderResult {
        val tasksFeed = feedService.fetchFeed(filter, facets)
        // A null or empty facet list counts as an unfaceted refresh. A null filter also matches
        // the default filter when that filter or its rel is null.
        if (isRelDefaultOrAssignedToMe && (facets == null || facets.isEmpty())) {
            analyticsService.logAllUserTasksRefreshed(tasksFeed.entryCount, true)
        }
        val pendingFormIds = if (isTasksRefresh) {
            // When the hrefs match, the feed already fetched is reused and no second fetch is
            // made. Two null hrefs also count as a match.
            if (filter?.href == session.offlineAvailableTasksFilter?.href) {
                session.offlineTasksFeed = tasksFeed
            } else {
                session.offlineTasksFeed = feedService.fetchFeed(session.offlineAvailableTasksFilter, null)
            }
            OfflineFormTable(accountDataDb).allPendingServerSubmissionFormIds
        } else {
            // Refreshes that are not task refreshes report no pending forms.
            emptySet()
        }
        return FeedListLoaderResult(tasksFeed, isManualRefresh, pendingFormIds)
    }

    private val isRelDefaultOrAssignedToMe: Boolean
        get() {
            val filterRel = filter?.rel
            // Example: with the default filter's rel set to "x", a filter whose rel is "x" or
            // "filter-assignedtome" counts, and any other rel does not.
            return (filterRel == session.defaultTasksFilter?.rel
                || filterRel == "filter-assignedtome")
        }
}
