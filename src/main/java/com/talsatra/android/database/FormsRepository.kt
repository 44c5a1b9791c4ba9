package com.talsatra.android.database

import android.content.Context

import com.talsatra.android.service.LoggingContext

import io.reactivex.Single

/**
 * Fetches the necessary objects required and starts the offline sync.
 */
interface FormsRepository {
    val isOfflineEnabled: Boolean

    /**
     * Retrieve the current account bootstrap from the API, and set up the session environment.
     */
    fun initializeSession(context: Context)

    /**
     * Specify which Actions need to be updated and cache them for offline use.
     *
     * @param loggingContext          Information related to user activity. See [LoggingContext] for details.
     * @param forceRefresh            Indicates whether or not to get new feed from the server or use current available actions
     * @param updateAllForms          Indicates whether or not all forms must be updated regardless of their TTL
     * @param minutesSinceLastRequest The minutes since the last request, passed on to the logging context
     * @param ttlHours the cached Action items TTL in hours.
     * @return `false` if no session is initialized, otherwise `true`
     */
    fun updateOfflineActions(loggingContext: LoggingContext, forceRefresh: Boolean, updateAllForms: Boolean,
                             minutesSinceLastRequest: Int?, ttlHours: Int): Single<Boolean>

    /**
     * Specify which Tasks or Records need to be updated and cache them for offline use.
     *
     * @param updateAllForms `true` if all forms must be updated, `false` otherwise.
     * @param ttlHours       the cached Task and Records items TTL in hours.
     * @return `true` if there were no issues fetching Tasks and Records, otherwise returns `false`
     */
    fun updateOfflineTasks(updateAllForms: Boolean, ttlHours: Int): Single<Boolean>

    /**
     * Carries no data. The implementation posts it on the main thread after each task form
     * download, so subscribers re-read form state themselves.
     */
    class OfflineFormStateChangedEvent
}
