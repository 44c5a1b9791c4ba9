/*
 * Keeps an in-memory cache of site tasks for each task-list view and exposes each view as a stream
 * that re-emits whenever its tasks change. Fetches call FormService on io threads. Each result
 * replaces the view list, the view's id list and the entries in a shared task map keyed by id.
 * Then every view holding any fetched id gets a fresh list pushed to its BehaviorSubject. Star and
 * offline-cache changes edit the shared map and push to the affected views in the same way, so a
 * task listed in several views shows the same state in all of them. Paging appends ids through a
 * stored next link, and reset wipes all state when the session resets.
 */
package com.talsatra.android.database

import android.net.Uri
import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.ReactFeatures
import com.talsatra.android.database.CachedResponseTable.OfflineFormState
import com.talsatra.android.model.Feed
import com.talsatra.android.model.SiteTask
import com.talsatra.android.model.Task
import com.talsatra.android.model.TaskItem
import com.talsatra.android.model.TaskListView
import com.talsatra.android.model.forms.TaskFormAttributes
import com.talsatra.android.service.AccountsProvider
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.FeedService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.SessionManager
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel
import com.google.common.collect.Lists
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class SitesTaskRepositoryImpl
@Inject constructor(
    private val formService: FormService,
    private val offlineFormManagerFactory: OfflineFormManagerFactory,
    private val feedService: FeedService,
    private val reactFeatures: ReactFeatures,
    private val session: SessionManager,
    private val accountsProvider: AccountsProvider,
    private val cacheProvider: CacheControllerProvider,
    private val analyticsService: AnalyticsService,
    private val preferences: TalsatraPreferences
) :
    SitesTaskRepository,
    SessionManager.ResettableService {

    // Filled lazily from the session by getDefaultViewKey and cleared by reset, so the next call
    // after a reset rereads the session.
    private var defaultTaskListView: String? = null
    private var offlineTaskListView: String? = null
    // Holds the views returned with the last task list that carried any. A new list replaces the
    // whole map rather than merging into it.
    private val viewsByKey = LinkedHashMap<String, TaskListView>()
    // One subject per view key, created by whichever comes first, a subscriber or a fetch. A
    // BehaviorSubject replays its latest list to new subscribers.
    private val taskSubjectsByView = LinkedHashMap<String, BehaviorSubject<List<SiteTask>>>()
    private val disposables = CompositeDisposable()
    // Offline form states keyed by the cache's offline task keys. update and convert look them up
    // by formUiLink. The map is filled once and reused until reset.
    private val cachedForms = LinkedHashMap<String, CachedResponseTable.OfflineFormState>()

    // Holds a single copy of each task that all views share. Starring or a cache-state change
    // therefore shows in every view whose id list contains that id.
    private val allTasks = LinkedHashMap<String, SiteTask>()
    // Ordered ids for each view. They are resolved against allTasks only when emitted, and any id
    // missing from allTasks is dropped from the emitted list.
    private val taskIdsForView = LinkedHashMap<String, List<String>>()
    // Paging link for each view. A null value means there are no more pages, and fetchNextTasks
    // then completes empty.
    private val nextLinkForView = LinkedHashMap<String, String?>()
    // The maps and subjects above are changed on io threads (fetches, star and cache updates) and
    // read on the main thread, so each access holds this object's lock. The lists are emitted under
    // it too, so they match the maps; network calls run outside it.

    init {
        // Because registration happens in init, the session can call reset as soon as the object
        // exists.
        session.registerResettableService(this)
    }

    override fun getDefaultViewKey(): String? {
        if (defaultTaskListView == null) {
            defaultTaskListView = session.sitesTaskView
        }
        return defaultTaskListView
    }

    override fun getOfflineViewKey(): String? {
        if (offlineTaskListView == null) {
            offlineTaskListView = session.sitesOfflineTaskView
        }
        return offlineTaskListView
    }

    // LATEST keeps only the newest list when a slow subscriber falls behind, which suits
    // whole-list snapshots. Subscribing before any fetch creates the subject, and the subscriber
    // waits for the first emission.
    override fun getTasks(viewKey: String): Flowable<List<SiteTask>> =
        getOrCreateSubject(viewKey).toFlowable(BackpressureStrategy.LATEST)

    override fun refreshTasksForView(viewKey: String): Single<List<SiteTask>> = fetchTaskList(viewKey)

    // When the session has no offline view key, the returned Single fails instead of fetching.
    override fun fetchOfflineTasks(): Single<List<SiteTask>> =
        session.sitesOfflineTaskView
            ?.let {
                fetchTaskList(it)
            } ?: Single.error(RuntimeException("No offline tasks view"))

    // The key comes through the lazily cached default key, so a key read before reset is reused
    // until reset clears it.
    override fun fetchDefaultTasks(): Single<List<SiteTask>> =
        getDefaultViewKey()?.let {
            fetchTaskList(it)
        } ?: Single.error(RuntimeException("No offline tasks view"))

    // cache() runs the feed request once and shares it between the internal subscription and any
    // caller. The internal subscription stores the feed in the session and starts the request
    // immediately, even if the caller never subscribes.
    override fun fetchDefaultTempoTasks(): Single<Feed> =
        Single.fromCallable {
            feedService.fetchFeed(session.defaultTasksFilter, Lists.newArrayList())
        }
            .subscribeOn(Schedulers.io())
            .cache()
            .also { feedObservable ->
                disposables.add(
                    feedObservable.subscribe(
                        { feed -> session.setTasksFeed(feed) },
                        { t -> Timber.e(t, "Error while fetching default tempo tasks") }
                    )
                )
            }

    @Synchronized
    override fun getViews(): List<TaskListView> = viewsByKey.values.toList()

    // Keys are copied under the lock, and the response-cache lookups run outside it. Each view's
    // list uri is built from the session template, and an absent template gives an empty set.
    override fun getCachedViewKeys(): Set<String> {
        val cacheController = cacheProvider[accountsProvider.getCurrentAccount()]
        val uriTemplate = session.sitesTaskListUriTemplate ?: return emptySet()
        return synchronized(this) { viewsByKey.keys.toSet() }
            .filter { key -> cacheController.hasCachedResponse(uriTemplate.getListUri(key)) }
            .toSet()
    }

    // Completing the subjects ends every current subscriber's stream, so later getTasks calls get
    // new subjects. clear() disposes in-flight subscriptions but leaves the container usable for
    // new ones.
    @Synchronized
    override fun reset() {
        offlineTaskListView = null
        defaultTaskListView = null
        viewsByKey.clear()
        cachedForms.clear()
        taskIdsForView.clear()
        allTasks.clear()
        disposables.clear()
        taskSubjectsByView.values.forEach { it.onComplete() }
        taskSubjectsByView.clear()
    }

    // The update is optimistic: the local map and the views change first, then the server is
    // called. For example, starring task "a" makes every view containing "a" emit with
    // starred=true. If updateTaskFavoriteState throws, those views emit again with starred=false.
    override fun starTask(taskToUpdate: SiteTask, newStarredValue: Boolean) {
        // After starring a task, propagate the update to other views that contain the task
        val taskId = taskToUpdate.id
        disposables.add(
            Completable.create {
                updateStarStatus(taskId, newStarredValue)
                updateSubjectsContainingIds(setOf(taskToUpdate.id))
                formService.updateTaskFavoriteState(taskToUpdate.id, newStarredValue)
            }.subscribeOn(Schedulers.io())
                .subscribe({ }) { e: Throwable ->
                    Timber.e(e, "Could not update task favorite state.")
                    // Set star state back
                    updateStarStatus(taskId, !newStarredValue)
                    updateSubjectsContainingIds(setOf(taskToUpdate.id))
                }
        )
    }

    override fun fetchTaskFormAttributes(attributesLink: String): Single<TaskFormAttributes> =
        Single.fromCallable {
            // The parse and the network call both run inside the callable, so their exceptions
            // arrive as the Single's error.
            feedService.getTaskFormAttributes(Uri.parse(attributesLink))
        }.subscribeOn(Schedulers.io())

    override fun updateTaskFormStatus(
        statusLink: String,
        taskStatus: FormService.TaskStatus,
        isOfflineTask: Boolean
    ): Single<TaskResult> = Single.fromCallable {
        // Example: an offline task with the modern offline preference off and the modern UI on
        // gives offlineEnabled=false. Then useRelaxedForm = true && (false || false) = false. A
        // non-offline task with the modern UI on gets true.
        val offlineEnabled =
            isOfflineTask && preferences.isModernStaticOfflineEnabled
        val useRelaxedForm = reactFeatures.isModernUiEnabled && (!isOfflineTask || offlineEnabled)
        val result = formService.acceptAndStoreTaskForm(
            Uri.parse(statusLink),
            taskStatus,
            useRelaxedForm
        )
        // The flag passed here is isOfflineTask, not offlineEnabled.
        return@fromCallable TaskResult(result, isOfflineTask)
    }.doOnSuccess {
        // Runs only on success, so a failed status update leaves the session's refresh flag
        // untouched.
        session.markTasksRefreshNeeded()
    }.subscribeOn(Schedulers.io())

    override fun fetchSavedFormTask(taskId: String): Single<SitesTaskListViewModel.NavigationEvent.OpenPendingForm> =
        Single.fromCallable {
            // There are three outcomes. No saved form gives both values null. A saved modern
            // static form also creates a new pending form and passes its uuid. Any other saved
            // form is passed with a null uuid.
            val offlineForm = offlineFormManagerFactory[taskId].offlineForm
            if (offlineForm != null && offlineForm.status == OfflineForm.OfflineFormStatus.SAVED) {
                if (offlineForm.uiType == OfflineForm.UiType.MODERN_STATIC_FORM) {
                    SitesTaskListViewModel.NavigationEvent.OpenPendingForm(
                        offlineForm = offlineForm,
                        newFormUuid = formService.createReactEditPendingForm(taskId)
                    )
                } else {
                    SitesTaskListViewModel.NavigationEvent.OpenPendingForm(offlineForm, null)
                }
            } else {
                SitesTaskListViewModel.NavigationEvent.OpenPendingForm(null, null)
            }
        }.subscribeOn(Schedulers.io())

    override fun fetchAndStoreOfflineTaskForm(formLink: String?, taskId: String): Single<FormService.FormResult> =
        Single.fromCallable {
            formService.retrieveAndStoreOfflineTaskForm(Uri.parse(formLink), taskId)
        }.doOnSuccess {
            // As with status updates, the refresh flag is set only after the form was retrieved
            // and stored.
            session.markTasksRefreshNeeded()
        }.subscribeOn(Schedulers.io())

    override fun acceptTask(acceptLink: String?): Single<Boolean> =
        Single.fromCallable { formService.acceptTask(Uri.parse(acceptLink)) }
            .subscribeOn(Schedulers.io())

    // The form caching call blocks the calling thread. Only the in-memory update and the view
    // emissions are moved to io.
    override fun cacheOfflineFormAndAttachments(
        tempoFeedEntry: Task,
        formHash: String?,
        currentState: CachedResponseTable.OfflineFormState
    ) {
        val res = formService.cacheOfflineFormAndAttachments(
            tempoFeedEntry.taskFormUrl,
            null,
            true,
            formHash,
            currentState
        )
        // The session's per-entry state is written first. updateSiteTask and convertToSiteTask
        // check it before the cached-form map, so later fetches keep this state.
        session.updateTaskDownloadState(tempoFeedEntry.taskFeedEntryId, res.offlineFormState)
        // Converting the feed entry id gives the key used in allTasks and taskIdsForView.
        val internalId = TaskItem.idFromFeedEntryId(tempoFeedEntry.taskFeedEntryId)
        disposables.add(
            Completable.create {
                updateCacheState(internalId, res.offlineFormState)
                updateSubjectsContainingIds(setOf(internalId))
            }.subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        Timber.i("Updated %s", internalId)
                    },
                    { e: Throwable ->
                        Timber.e(e, "Error while updating form state")
                    }
                )
        )
    }

    @Synchronized
    private fun updateStarStatus(taskId: String, newStarredValue: Boolean) {
        // Unknown ids are ignored. copy replaces the map entry instead of changing the task, so
        // lists already emitted keep their old values.
        allTasks[taskId]?.let { taskToStar ->
            val fav = taskToStar.copy(starred = newStarredValue)
            allTasks[taskId] = fav
        }
    }

    @Synchronized
    private fun updateSubjectsContainingIds(ids: Set<String>) {
        // Example: with taskIdsForView {A:[1,2], B:[3]} and ids {2}, only A re-emits, with the
        // current tasks 1 and 2.
        val updatesToApply = taskIdsForView
            .filterValues { values ->
                values.any { entryValue -> ids.contains(entryValue) }
            }
        val newValues = updatesToApply.mapValues { taskIds ->
            taskIds.value.mapNotNull(allTasks::get)
        }
        newValues.forEach {
            getOrCreateSubject(it.key).onNext(it.value)
        }
    }

    @Synchronized
    private fun postUpdateToSubject(viewKey: String): List<SiteTask>? {
        val subject = getOrCreateSubject(viewKey)
        val tasks = taskIdsForView[viewKey]?.mapNotNull(allTasks::get)
        tasks?.let {
            subject.onNext(tasks)
        }
        return tasks
    }

    @Synchronized
    private fun updateCacheState(taskId: String, state: CachedResponseTable.OfflineFormState) {
        allTasks[taskId]?.let { taskToUpdate ->
            allTasks[taskId] = taskToUpdate.copy(offlineFormState = state)
        }
    }

    // Called only inside the locked blocks of fetchTaskList and fetchNextTasks. A task counts as
    // offline when this list is the offline view or its id already appears in the offline view's
    // id list. Known ids are updated, and new ones are built.
    private fun updateMasterTaskMap(taskList: List<TaskItem>, isOfflineList: Boolean) {
        val cachedState = getCachedForms()
        val offlineTaskList = session.sitesOfflineTaskView?.let { taskIdsForView[it] }
            ?: emptyList()
        val updates = taskList.associate {
            // An item with a null id throws here, which fails the surrounding fetch's Single.
            val id = it.id!!
            val task = if (allTasks.keys.contains(id)) {
                updateSiteTask(allTasks.getValue(id), it, cachedState, isOfflineList || offlineTaskList.contains(id))
            } else {
                convertToSiteTask(it, cachedState, isOfflineList || offlineTaskList.contains(id))
            }
            id to task
        }
        allTasks.putAll(updates)
    }

    // Replaces the view's ids, then removes from allTasks every id that no view lists. Example: A
    // goes from [1,2] to [2,3] and B holds [4]. Task 1 is removed, and task 3 is added afterwards
    // by updateMasterTaskMap.
    private fun updateMasterViewIdLists(tasks: List<TaskItem>, viewKey: String) {
        val ids = tasks.mapNotNull(TaskItem::id)
        taskIdsForView[viewKey] = ids
        val allIds = taskIdsForView.values.flatten()
        allTasks.entries.removeAll { !allIds.contains(it.key) }
    }

    private fun addTasksViewList(newTasks: List<TaskItem>, viewKey: String) {
        val newIds = taskIdsForView[viewKey]
        // Only ids not already in the list are appended, and order is kept. For example, [1,2]
        // plus a page of [2,3] gives [1,2,3]. The view's list must exist. A next link is stored
        // only by fetchTaskList, which sets that list in the same locked block.
        val ids = newTasks.mapNotNull(TaskItem::id).filter { !newIds!!.contains(it) }
        taskIdsForView[viewKey] = taskIdsForView[viewKey]!! + ids
    }

    @Synchronized
    private fun getViewsContainingIds(ids: Set<String>): Set<String> {
        // filterValues builds a new map, so the returned keys are a snapshot that does not change
        // with later updates.
        return taskIdsForView
            .filterValues { values -> values.any { entryValue -> ids.contains(entryValue) } }
            .keys
    }

    private fun getCachedForms(): Map<String, CachedResponseTable.OfflineFormState> {
        // An empty map counts as not loaded, so an account with no cached offline tasks rereads
        // the cache on every call. Only accounts that support offline are consulted.
        if (cachedForms.isNotEmpty()) {
            return cachedForms
        }
        val account = accountsProvider.getCurrentAccount()
        if (account?.isOfflineSupported == true) {
            val cacheController = cacheProvider[account]
            val offlineTasks = cacheController.cachedOfflineTasks
            offlineTasks.forEach {
                cachedForms[it.key] = it.value.offlineFormState
            }
        }
        return cachedForms
    }

    @Synchronized
    private fun getOrCreateSubject(viewKey: String): BehaviorSubject<List<SiteTask>> =
        taskSubjectsByView.getOrPut(viewKey) { BehaviorSubject.create() }

    // subscribeOn(io) runs the retrieval on io. doOnSuccess then stores views, the next link, ids
    // and tasks in one locked block, in that order. The id list has to be written before
    // updateMasterTaskMap, because that method reads the offline view's ids.
    private fun fetchTaskList(viewKey: String): Single<List<SiteTask>> =
        Single.fromCallable { formService.retrieveTaskList(viewKey) }
            .observeOn(Schedulers.io())
            .doOnSuccess {
                synchronized(this) {
                    val tempoTaskViews = it.taskViews
                    // A response without views keeps the previous ones instead of clearing them.
                    if (tempoTaskViews.isNotEmpty()) {
                        viewsByKey.clear()
                        viewsByKey.putAll(
                            tempoTaskViews.associateBy { taskView -> taskView.key }
                        )
                    }
                    // store the next link
                    nextLinkForView[viewKey] = it.nextLink

                    // Update the list of ids for the given view
                    updateMasterViewIdLists(it.tasks, viewKey)

                    // Store the tasks in the master list
                    updateMasterTaskMap(it.tasks, viewKey == session.sitesOfflineTaskView)
                    // The task count is logged to analytics only when the fetched view is the
                    // offline view.
                    if (viewKey == getOfflineViewKey()) {
                        analyticsService.logAllOfflineTasks(it.tasks.size)
                    }
                }
            }
            .map { taskList ->
                val ids = taskList.tasks.mapNotNull { task -> task.id }.toSet()

                var siteTasks = emptyList<SiteTask>()
                // Update subjects in all views containing tasks in this list (not just the views returned
                // with the list)
                val viewsToUpdate = getViewsContainingIds(ids) + viewKey
                // Emits to every view holding any fetched id, plus the fetched view itself even
                // when it now has no ids. For example, fetching A as [1,2] while B holds [2] makes
                // B re-emit too, with the updated task 2. Only A's list is returned.
                viewsToUpdate.forEach {
                    val taskList = postUpdateToSubject(it)
                    if (it == viewKey) {
                        taskList?.let { taskListIsNotNull -> siteTasks = taskListIsNotNull }
                    }
                }
                siteTasks
            }
            .subscribeOn(Schedulers.io())
            .cache()
            .also {
                // This internal subscription starts the fetch immediately and logs errors. cache()
                // lets callers share the same single request.
                disposables.add(
                    it.subscribe(
                        { },
                        { e: Throwable ->
                            Timber.e(
                                e,
                                "Exception while fetching tasks"
                            )
                        }
                    )
                )
            }

    override fun fetchNextTasks(viewKey: String): Maybe<List<SiteTask>> {
        // With no stored link, Maybe.empty is returned without a network call.
        val nextLink = synchronized(this) { nextLinkForView[viewKey] }
        return if (nextLink != null) {
            // Unlike fetchTaskList, nothing subscribes here internally, so the request runs only
            // when the caller subscribes.
            return Maybe.fromCallable { formService.retrieveTaskListForLink(nextLink) }
                .observeOn(Schedulers.io())
                .doOnSuccess {
                    synchronized(this) {
                        // If there is another link, set that as the next link
                        nextLinkForView[viewKey] = it.nextLink

                        // Add the task ids to the list for the view
                        addTasksViewList(it.tasks, viewKey)

                        // Store the tasks in the master list
                        updateMasterTaskMap(it.tasks, viewKey == session.sitesOfflineTaskView)
                    }
                }
                .map {
                    // Only the paged view emits here, even when other views share some of the new
                    // ids.
                    postUpdateToSubject(viewKey) ?: emptyList()
                }
                .subscribeOn(Schedulers.io())
                .cache()
        } else {
            Maybe.empty()
        }
    }

    override fun getPendingSubmissionTaskIds(): Set<String> =
        OfflineFormTable(accountsProvider.accountDataProvider.get(accountsProvider.getCurrentAccount())).allPendingServerSubmissionFormIds

    private fun updateSiteTask(
        siteTask: SiteTask,
        taskItem: TaskItem,
        offlineStateMap: Map<String, OfflineFormState>,
        isInOfflineList: Boolean
    ): SiteTask {
        // The download state is taken in this order: the session's per-entry state, then the
        // cached form state for formUiLink, then DOWNLOADING for an auto-downloadable task in the
        // offline list, and otherwise NOT_OFFLINE_FORM. Example: with no session or cache entry,
        // an offline auto-downloadable task gets DOWNLOADING.
        val taskDownloadState = session.getTaskDownloadState(taskItem.feedEntryId)
            ?: taskItem.formUiLink?.let { offlineStateMap[it] }
            ?: (if (isInOfflineList && taskItem.autoDownloadable) OfflineFormState.DOWNLOADING else OfflineFormState.NOT_OFFLINE_FORM)
        // copy keeps the existing id and every field not listed here.
        return siteTask.copy(
            name = taskItem.displayName ?: "",
            assignedTime = taskItem.taskAssignedTimestamp,
            assignees = taskItem.assignees,
            starred = taskItem.favorite,
            dueDate = taskItem.taskDeadlineTimestamp,
            overdue = taskItem.overdue,
            autoDownloadable = taskItem.autoDownloadable,
            offlineEnabled = isInOfflineList,
            legacyForm = taskItem.legacyForm,
            acceptLink = taskItem.acceptLink,
            attributesLink = taskItem.attributesLink,
            formUiLink = taskItem.formUiLink,
            statusLink = taskItem.statusLink,
            offlineFormState = taskDownloadState
        )
    }

    private fun convertToSiteTask(
        taskItem: TaskItem,
        offlineStateMap: Map<String, OfflineFormState>,
        isInOfflineList: Boolean
    ): SiteTask {
        // Uses the same state precedence as updateSiteTask, so a new task and an updated task get
        // matching download states.
        val taskDownloadState = session.getTaskDownloadState(taskItem.feedEntryId)
            ?: taskItem.formUiLink?.let { offlineStateMap[it] }
            ?: (if (isInOfflineList && taskItem.autoDownloadable) OfflineFormState.DOWNLOADING else OfflineFormState.NOT_OFFLINE_FORM)
        return SiteTask(
            taskItem.id ?: UUID.randomUUID().toString(),
            taskItem.displayName ?: "",
            taskItem.taskAssignedTimestamp,
            taskItem.assignees,
            taskItem.favorite,
            taskItem.taskDeadlineTimestamp,
            taskItem.overdue,
            taskItem.autoDownloadable,
            isInOfflineList,
            taskItem.legacyForm,
            taskItem.acceptLink,
            taskItem.attributesLink,
            taskItem.formUiLink,
            taskItem.statusLink,
            taskDownloadState
        )
    }

    // Pairs the form service result with whether the task came from the offline list. When not
    // given, that flag defaults to false.
    class TaskResult(val formResult: FormService.FormResult, val offlineEnabled: Boolean = false)
}
