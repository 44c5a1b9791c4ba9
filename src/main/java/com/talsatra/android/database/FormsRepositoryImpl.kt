package com.talsatra.android.database

import android.content.Context

import com.talsatra.android.background.BusUtils
import com.talsatra.android.model.CachedResponse
import com.talsatra.android.model.Task
import com.talsatra.android.model.TempoFilter
import com.talsatra.android.model.actions.Action
import com.talsatra.android.model.actions.ActionFacade
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.FeedService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.LoggingContext
import com.talsatra.android.service.SessionManager
import com.squareup.otto.Bus

import io.reactivex.Single

import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.min

import timber.log.Timber

/**
 * Used for forms that are associated with a defined form grouping such as an
 * [TempoFilter].
 *
 */
class FormsRepositoryImpl @Inject constructor(
    private val accountsProvider: AccountsProvider,
    private val sessionManager: SessionManager,
    private val feedService: FeedService,
    private val formService: FormService,
    private val cacheProvider: CacheControllerProvider,
    private val sitesTaskRepository: SitesTaskRepository,
    private val bus: Bus
) : FormsRepository {

    /**
     * Read from the session manager on every access, never cached here.
     */
    override val isOfflineEnabled: Boolean get() = sessionManager.isOfflineEnabled

    override fun initializeSession(context: Context) {
        // A non-null typeService marks the session as initialized, so the bootstrap is fetched
        // only when it is missing.
        if (sessionManager.typeService != null) {
            return
        }

        // If this is the first time we're hitting the app in a while, we will not have a feed.
        // Go grab the first, minimal feed.
        Timber.d("No session present, loading Feed.")
        // Failures are logged, not rethrown. The update methods then see a null typeService and
        // return false.
        try {
            sessionManager.initializeSession(feedService.fetchCurrentAccountBootstrap())
            sessionManager.initializeTypeService(context)
        } catch (e: Exception) {
            Timber.e(e, "Error while trying to download offline forms. Giving up.")
        }
    }

    override fun updateOfflineActions(
        loggingContext: LoggingContext, forceRefresh: Boolean, updateAllForms: Boolean,
        minutesSinceLastRequest: Int?, ttlHours: Int
    ): Single<Boolean> {
        // Nothing runs until subscription. The callable blocks on network calls, so subscribe off
        // the main thread.
        return Single.fromCallable {
            if (sessionManager.typeService == null) {
                return@fromCallable false
            }

            // For stale forms we request the fresh, unaltered Actions and forms from the server.
            val actionsUrl = sessionManager.actionsUrl
            if (actionsUrl == null) {
                Timber.w("Actions URL not present in the session, not retrieving offline Actions.")
                // A missing Actions URL means there is nothing to sync, which is not a failure, so
                // this returns true.
                return@fromCallable true
            }

            // If we have not yet received a feed in this session, go grab it
            if (forceRefresh || sessionManager.availableActions == null) {
                // If the fetch fails, any availableActions already held in the session are still
                // used below.
                try {
                    val context = loggingContext.withMinutesSinceLastRequest(minutesSinceLastRequest)
                    val availableActions = feedService.getAvailableActions(actionsUrl, context)
                    sessionManager.availableActions = availableActions
                } catch (e: Exception) {
                    Timber.e(e, "Error while retrieving the available actions.")
                }
            }

            // Grab Action Entries if we have been able to previously.
            // There's the case in which we have never been able to grab a feed,
            // in which case we cannot download anything.
            val availableOfflineActions = sessionManager.availableActions
            if (availableOfflineActions != null) {
                updateActions(updateAllForms, getOfflineEnabledActions(availableOfflineActions.getActions()), loggingContext, ttlHours)
            } else {
                Timber.w("No actions found in session, doing nothing.")
            }
            // Returns true even when no feed was ever obtained or every download failed.
            true
        }
    }

    /**
     * Keeps only concrete Action instances that are offline-enabled; other ActionFacade types are
     * dropped.
     */
    private fun getOfflineEnabledActions(actionFacades: List<ActionFacade>): List<Action> {
        return actionFacades
            .filterIsInstance<Action>()
            .filter { action -> action.isOfflineEnabled }
    }

    private fun updateActions(
        updateAllForms: Boolean,
        availableActions: List<Action>, loggingContext: LoggingContext, ttlHours: Int
    ) {
        val account = accountsProvider.getCurrentAccount()
        val cacheProvider = cacheProvider.get(account)
        val cachedOfflineActions = cacheProvider.cachedOfflineActions
        // Stays empty if getActionsToUpdate throws, so nothing is downloaded in that case.
        var actionsToUpdate: List<Action> = ArrayList()
        try {
            // Passes a copy because getActionsToUpdate removes entries. The original map is still
            // needed below for each action's prior hash and state.
            actionsToUpdate = getActionsToUpdate(
                updateAllForms,
                ttlHours, availableActions, cachedOfflineActions.toMutableMap(), cacheProvider
            )
        } catch (e: Exception) {
            Timber.e(e, "Error while trying to update the items in the Action list.")
        }
        if (actionsToUpdate.isEmpty()) {
            Timber.d("No actions marked for update.")
        } else {
            for (actionToUpdate in actionsToUpdate) {
                // Each download is caught separately, so one failure does not stop the rest.
                try {
                    // We use the current, unaltered hash and state for this action, which will be used for setting
                    // the local form state of this action
                    val currentState = cachedOfflineActions[actionToUpdate.formHref.toString()]
                    // Null for actions with no cached entry yet.
                    val formHash = currentState?.httpHeaders?.getFirst("X-Talsatra-Offline-Cached-Form-Hash")
                    val stateToSetDuringDownloader = currentState?.offlineFormState
                    formService.cacheOfflineFormAndAttachments(
                        actionToUpdate.formHref, loggingContext, false, formHash,
                        stateToSetDuringDownloader
                    )
                    Timber.d("Retrieved Offline Action form for %s", actionToUpdate.formHref)
                } catch (e: Exception) {
                    Timber.e(e, "Error while trying to download action for %s", actionToUpdate.formHref)
                }
            }
        }
    }

    // Compare the cached and available actions. We want Actions in the available list that are not present
    // in the cached map, as well as expired actions. After compiling the list of Actions we need to download,
    // cull stale data from the cache.
    private fun getActionsToUpdate(
        updateAllForms: Boolean, actionTtlOverrideHours: Int, availableOfflineActions: List<Action>,
        cachedOfflineActionsCopy: MutableMap<String, CachedResponse>, cache: CacheController
    ): List<Action> {
        val actionsToUpdate: MutableList<Action> = ArrayList()
        for (action in availableOfflineActions) {
            val actionUrl = action.formHref.toString()
            val cachedResponse = cachedOfflineActionsCopy[actionUrl]
            if (cachedResponse == null) {
                actionsToUpdate.add(action)
            } else {
                // we only want to look at cached responses if they're part of load.actions.
                cachedOfflineActionsCopy.remove(actionUrl)

                // If the TTL has been overridden we use it, otherwise we use the time to live of the cacheResponse
                val timeToLive = if (actionTtlOverrideHours > 0) {
                    // The override can only shorten the TTL. With a cached TTL of 48h, an override
                    // of 24h gives 86,400,000 ms, while 72h keeps 48h. Zero or negative ignores
                    // the override.
                    min(cachedResponse.getTimeToLive(), TimeUnit.HOURS.toMillis(actionTtlOverrideHours.toLong()))
                } else {
                    cachedResponse.getTimeToLive()
                }

                if (updateAllForms || cachedResponse.offlineFormState.shouldRetry() ||
                    cachedResponse.isExpired(timeToLive)
                ) {
                    actionsToUpdate.add(action)
                }
            }
        }

        // Clean up any items that exist in the cache which are no longer synced
        if (!cachedOfflineActionsCopy.isEmpty()) {
            // Stale entries are deleted even when no action needs downloading.
            cache.deleteResponses(*cachedOfflineActionsCopy.keys.toTypedArray())
        }
        return actionsToUpdate
    }

    /**
     * Should not be called on the main thread
     *
     * @param updateAllForms `true` if all forms must be updated, `false` otherwise.
     * @param ttlHours       the cached TTL in hours.
     * @return `true` if there were no issues fetching, otherwise returns `false`
     */
    override fun updateOfflineTasks(updateAllForms: Boolean, ttlHours: Int): Single<Boolean> {
        return Single.fromCallable {
            // The semaphore lives in the companion, so task syncs from all instances run one at a
            // time. acquire blocks the subscribing thread, and finally releases on every return
            // path.
            lock.acquire()
            try {
                if (sessionManager.typeService == null) {
                    return@fromCallable false
                }

                // Null only when neither source produced a list. An empty list still proceeds and
                // deletes every cached task form below.
                val feedEntries = fetchOfflineTaskList() ?: return@fromCallable false

                val cacheController = cacheProvider.get(accountsProvider.getCurrentAccount())
                val cachedOfflineForms = cacheController.getCachedOfflineTasks()
                for (task in feedEntries) {
                    val isOfflineTaskSync = (task.isTask
                            && task.isTaskOfflineEnabled
                            && task.isTaskAutoDownloadable)
                    if (isOfflineTaskSync) {
                        // A task whose accept fails is skipped. Its cached form stays in the map
                        // and is deleted at the end.
                        if (task.taskAcceptUrl != null) {
                            val acceptStatus: Boolean = formService.acceptTask(task.taskAcceptUrl)
                            if (!acceptStatus) {
                                Timber.w("Could not accept task entry %s", task.taskFeedEntryId)
                                continue
                            }
                        }

                        val formUrl = task.taskFormUrl.toString()
                        val cachedForm = cachedOfflineForms[formUrl]
                        if (cachedForm == null) {
                            // New forms get the task's own state and no hash.
                            downloadFormAndUpdateUi(task, task.offlineFormState)
                        } else {
                            // Same TTL rule as for Actions: the override can only shorten the
                            // cached TTL.
                            val timeToLive = if (ttlHours > 0) {
                                min(cachedForm.getTimeToLive(), TimeUnit.HOURS.toMillis(ttlHours.toLong()))
                            } else {
                                cachedForm.getTimeToLive()
                            }

                            if (updateAllForms || cachedForm.offlineFormState.shouldRetry() ||
                                cachedForm.isExpired(timeToLive)
                            ) {
                                val headers = cachedForm.httpHeaders
                                val formHash = headers?.getFirst("X-Talsatra-Offline-Cached-Form-Hash")
                                downloadFormAndUpdateUi(task, cachedForm.offlineFormState, formHash)
                            }

                            // Removed whether or not it was re-downloaded, so current forms
                            // survive cleanup. Cached forms of tasks that are not
                            // auto-downloadable are never removed, so they get deleted.
                            cachedOfflineForms.remove(formUrl)
                        }
                    }

                }

                // Clean up any items that exist in the cache which are no longer synced
                if (!cachedOfflineForms.isEmpty()) {
                    cacheController.deleteResponses(*cachedOfflineForms.keys.toTypedArray())
                }
            } finally {
                lock.release()
            }
            // True even if individual downloads failed.
            return@fromCallable true
        }
    }

    private fun fetchOfflineTaskList(): List<Task>? {
        var tempoFeed: List<Task>? = null
        if (sessionManager.offlineAvailableTasksFilter != null) {
            val filter = sessionManager.offlineAvailableTasksFilter
            try {
                val feed = feedService.fetchFeed(filter, listOf())
                // Cache the offline tasks feed for this user in the session
                tempoFeed = feed.entriesAsList
                // The session feed is replaced only when the fetch succeeds.
                sessionManager.setOfflineTasksFeed(feed)
            } catch (e: Exception) {
                Timber.e(e, "Error in fetching tempo feed for offline.")
            }
        }
        var offlineSitesTaskList: List<Task>? = null
        if (sessionManager.sitesOfflineTaskView != null) {
            try {
                sitesTaskRepository.fetchDefaultTasks()
                offlineSitesTaskList = sitesTaskRepository.fetchOfflineTasks().blockingGet()
            } catch (e: Exception) {
                Timber.e(e, "Error in fetching task in sites list for offline.")
            }
        }
        // The sites list wins whenever it was fetched, even if empty. The tempo feed is used only
        // when the sites view is absent or its fetch failed.
        return if (offlineSitesTaskList != null) offlineSitesTaskList else tempoFeed
    }

    private fun downloadFormAndUpdateUi(
        feedEntry: Task, currentState: CachedResponseTable.OfflineFormState,
        formHash: String? = null
    ) {
        sitesTaskRepository.cacheOfflineFormAndAttachments(feedEntry, formHash, currentState)
        // Posted after every single download, not once per sync.
        BusUtils.postToMainThread(bus, FormsRepository.OfflineFormStateChangedEvent())
    }

    companion object {
        private val lock = Semaphore(1)
    }
}
