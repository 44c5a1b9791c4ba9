/*
 * Backs a task-list screen: it loads tasks for a chosen view from SitesTaskRepository and turns
 * them into LiveData for the UI to observe. Task data reaches the UI along two paths. A refresh
 * call fetches tasks from the server, and a separate getTasks stream pushes stored tasks into
 * onTasksUpdated, which rebuilds the list items. Opening a task runs one of several Rx chains
 * (offline download, attribute fetch, legacy acceptance), and each ends in handleTaskFormLoaded or
 * onTasksError. The shared mutable state is the current tasks, the selected view key, the selected
 * ids, affectedEntryId and the offline flag, and every list build reads all of them.
 */
package com.talsatra.android.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talsatra.android.TalsatraPreferences
import com.talsatra.android.BrandingStore
import com.talsatra.android.Dates
import com.talsatra.android.isOpaqueTaskId
import com.talsatra.android.Throwables2
import com.talsatra.android.background.OfflineFormType
import com.talsatra.android.background.WorkerController
import com.talsatra.android.database.CachedResponseTable
import com.talsatra.android.database.DeviceStatusRepository
import com.talsatra.android.database.OfflineForm
import com.talsatra.android.database.SitesTaskRepository
import com.talsatra.android.database.SitesTaskRepositoryImpl
import com.talsatra.android.model.TalsatraServerException
import com.talsatra.android.model.Branding
import com.talsatra.android.model.SiteTask
import com.talsatra.android.model.SiteTaskListItem
import com.talsatra.android.model.TaskListOption
import com.talsatra.android.model.forms.TaskFormAttributes
import com.talsatra.android.service.AnalyticsService
import com.talsatra.android.service.FormService
import com.talsatra.android.service.http.InAppBrowserAuthResponseException
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel.TaskExceptions.TaskListLoadException
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel.TaskExceptions.TaskOpenException
import com.talsatra.android.utils.SingleLiveEvent

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class SitesTaskListViewModel @Inject constructor(
    private val sitesTaskRepository: SitesTaskRepository,
    private val workerController: WorkerController,
    deviceStatusRepository: DeviceStatusRepository,
    branding: BrandingStore?,
    private val dateFormatter: Dates,
    private val analyticsService: AnalyticsService,
    private val preferences: TalsatraPreferences
) : ViewModel() {

    /**
     * One-shot navigation requests pushed through navigationEvents. OpenForm carries the form
     * result plus the ids and links needed to show it, and OpenPendingForm points at an already
     * saved offline form.
     */
    sealed class NavigationEvent {
        class OpenForm(val formResult: FormService.FormResult, val id: String, val formLink: String?, val useReact: Boolean, val offlineFormUuid: String?, val offlineEnabled: Boolean?) : NavigationEvent()
        class OpenPendingForm(val offlineForm: OfflineForm?, val newFormUuid: String?) : NavigationEvent()
    }

    /**
     * itemsSelected is true when any id is selected; canAccept is true when at least one selected
     * task has an accept link.
     */
    class MultiSelectState(val itemsSelected: Boolean, val canAccept: Boolean)
    /**
     * show asks the UI to prompt for sign-in. tokenUrl is only set, and isInAppBrowserAuthError
     * only true, when the auth failure came from the in-app browser flow.
     */
    class AuthRequiredInfo(val show: Boolean, val tokenUrl: String?, val isInAppBrowserAuthError: Boolean)

    /**
     * Id of a task hidden from the list until the next refresh. It holds either a real entry id or
     * SUBMISSION_MARKER, and when it is non-null, refreshIfNecessary runs a delayed refresh.
     */
    var affectedEntryId: String? = null
    private var isOffline = false
    var refreshNeeded = false
    /**
     * A single thread, so starTask writes, delayed refreshes and delayed loading resets run one at
     * a time; onCleared shuts it down.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private val tasksLiveData = MutableLiveData<List<SiteTaskListItem>>()
    private val viewTitleLiveData = MutableLiveData<String>()
    private val viewOptionsLiveData = MutableLiveData<List<TaskListOption>>()
    private val isRefreshingLiveData = MutableLiveData<Boolean>()
    private val isLoadingLiveData = MutableLiveData<Boolean>()
    private val isAppOfflineLiveData = MutableLiveData<Boolean>()
    private val showBannerLiveData = MutableLiveData<Boolean>()
    private val emptySetLiveData = MutableLiveData<Boolean>()
    private val siteBrandingLiveData = MutableLiveData<Branding>()
    /**
     * Holds the emitter of a pending legacy-accept prompt, or null once that prompt has been
     * answered.
     */
    private val showAcceptTaskDialogLiveData = MutableLiveData<SingleEmitter<Boolean>?>()
    private val showPortalFormTaskDialogLiveData = MutableLiveData<Boolean>()
    private val isLoadingMoreLiveData = MutableLiveData<Boolean>()
    private val multiSelectStatusLiveData = MutableLiveData<MultiSelectState>()
    private val disposables = CompositeDisposable()
    private val authRequiredLivedData = MutableLiveData<AuthRequiredInfo>()
    private val lastThrowableLiveData = SingleLiveEvent<Throwable>()
    private val scrollListToTopLiveData = SingleLiveEvent<Boolean>()
    private val shouldFinishActivityLiveEvent = SingleLiveEvent<Boolean>()
    /**
     * Tasks of the selected view as last delivered by the repository; every list build and
     * selection check filters this list.
     */
    private var currSiteTasks: List<SiteTask> = listOf()
    private var currFilterList: List<TaskListOption> = listOf()
    private var curSelectedTaskIds: Set<String> = setOf()

    /**
     * Wrappers that tag where a failure came from. onTasksError checks the wrapped cause, not the
     * wrapper itself.
     */
    sealed class TaskExceptions {
        class TaskListLoadException(cause: Throwable): Exception(cause)
        class TaskOpenException(cause: Throwable): Exception(cause)
    }

    /**
     * PublishSubject does not replay, so events emitted while nothing is subscribed are dropped.
     */
    var navigationEvents = PublishSubject.create<NavigationEvent>()
    val taskErrorEvents = PublishSubject.create<Boolean>()

    /**
     * Relative-time strings keyed by date. refreshTaskData clears the map so the labels are
     * recomputed against the current time.
     */
    private val relativeDateCache = ConcurrentHashMap<Date, String>()
    private var selectedViewKey: String = ""
    private var retrieveTaskListDisposable: Disposable? = null

    /**
     * When offline the stored offline view is chosen, otherwise the default view. With no view key
     * at all, nothing is loaded and the screen is asked to finish.
     */
    init {
        analyticsService.logTaskViewNetworkState(!deviceStatusRepository.getOffline(), false)
        val offline = deviceStatusRepository.getOffline()
        val viewKey = if (offline) sitesTaskRepository.getOfflineViewKey() else sitesTaskRepository.getDefaultViewKey()
        if (viewKey != null) {
            selectedViewKey = viewKey
            // Offline changes arriving later go through offlineStatusChanged, which rebuilds items
            // and filters for the new state.
            disposables.add(deviceStatusRepository.getOfflineStates().subscribe {
                offlineStatusChanged(it)
            })
            isAppOfflineLiveData.postValue(offline)
            showBannerLiveData.postValue(offline)
            isLoadingLiveData.postValue(true)
            isLoadingMoreLiveData.postValue(false)
            retrieveTaskListDisposable = subscribeToTaskListObservable(selectedViewKey)
            siteBrandingLiveData.postValue(branding?.branding)
        } else {
            selectedViewKey = ""
            shouldFinishActivityLiveEvent.postValue(true)
        }
    }

    val tasks: LiveData<List<SiteTaskListItem>> get() = tasksLiveData
    val viewTitle: LiveData<String> get() = viewTitleLiveData
    val viewOptions: LiveData<List<TaskListOption>> get() = viewOptionsLiveData
    val refresh: LiveData<Boolean> get() = isRefreshingLiveData
    val loading: LiveData<Boolean> get() = isLoadingLiveData
    val offline: LiveData<Boolean> get() = isAppOfflineLiveData
    val showBanner: LiveData<Boolean> get() = showBannerLiveData
    val authRequired: LiveData<AuthRequiredInfo> get() = authRequiredLivedData
    val lastThrowable: LiveData<Throwable> get() = lastThrowableLiveData
    val scrollListToTop: LiveData<Boolean> get() = scrollListToTopLiveData
    val shouldFinishActivity: LiveData<Boolean> get() = shouldFinishActivityLiveEvent
    val acceptLegacyTask: LiveData<SingleEmitter<Boolean>?> get() = showAcceptTaskDialogLiveData
    val showPortalFormTaskDialog: LiveData<Boolean> get() = showPortalFormTaskDialogLiveData
    val isLoadingMore: LiveData<Boolean> get() = isLoadingMoreLiveData
    val emptyDataSet: LiveData<Boolean> get() = emptySetLiveData
    val multiSelectState: LiveData<MultiSelectState> get() = multiSelectStatusLiveData
    val siteBranding: LiveData<Branding> get() = siteBrandingLiveData

    /**
     * disposables.add returns a Boolean, so the refresh subscription is held only in disposables.
     * The Disposable returned here is the getTasks stream subscription created inside run, and
     * that is the one callers store in retrieveTaskListDisposable.
     */
    private fun subscribeToTaskListObservable(viewKey: String): Disposable = disposables.add(
            sitesTaskRepository.refreshTasksForView(viewKey)
                .subscribe({
                               // Refresh analytics are logged only when the loaded view is the
                               // default one.
                               if (sitesTaskRepository.getDefaultViewKey() == viewKey) {
                                   analyticsService.logAllUserTasksRefreshed(it.size, false)
                               }
                               clearLoadingAndAuthRequired()
                               scrollListToTopLiveData.postValue(true)
                           },
                           {
                               Timber.e(it, "Error when loading tasks from server.")
                               onTasksError(TaskListLoadException(it))
                           })
        ) .run {
        // Stored tasks are delivered on the io scheduler into onTasksUpdated. Any exception thrown
        // there reaches this error consumer and is only logged.
        sitesTaskRepository.getTasks(viewKey)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onTasksUpdated(it) },
                { Timber.e(it, "Unexpected error from background thread.") })
    }

    /**
     * Clears the old tasks and selection first, so the posted list is empty while the new view
     * loads.
     */
    fun switchTaskFilter(filterOption: TaskListOption) {
        analyticsService.logSelectedTaskFilter(filterOption.name, false)
        currSiteTasks = listOf()
        setSelectedTasks(setOf())
        tasksLiveData.postValue(buildSiteTaskList(true, false))
        viewTitleLiveData.postValue(filterOption.name)
        isLoadingLiveData.postValue(true)
        // The key is set before the filters are built, so the chosen option is the one marked as
        // selected.
        selectedViewKey = filterOption.key
        viewOptionsLiveData.postValue(getFiltersToDisplay(selectedViewKey))
        // Stops the previous view's task stream before subscribing to the new one, so old-view
        // updates cannot overwrite currSiteTasks.
        retrieveTaskListDisposable?.dispose()
        retrieveTaskListDisposable = subscribeToTaskListObservable(selectedViewKey)
    }

    /**
     * A manual refresh also brings back any hidden affectedEntryId and scrolls to the top when it
     * succeeds. An automatic refresh (isManual false) keeps the current scroll position.
     */
    fun refreshTaskData(isManual: Boolean) {
        setSelectedTasks(setOf())
        isRefreshingLiveData.postValue(true)
        if (isManual) {
            affectedEntryId = null
        }
        relativeDateCache.clear()
        // This only refreshes server data; the updated tasks arrive through the getTasks stream
        // subscribed in subscribeToTaskListObservable.
        disposables.add(
            sitesTaskRepository.refreshTasksForView(selectedViewKey).subscribe({
                                                                                   isRefreshingLiveData.postValue(false)
                                                                                   clearLoadingAndAuthRequired()
                                                                                   if (isManual) {
                                                                                       scrollListToTopLiveData.postValue(true)
                                                                                   }
                                                                               },
                                                                               {
                                                                                   Timber.e(it, "Error when loading tasks from server.")
                                                                                   onTasksError(TaskListLoadException(it))
                                                                               })
        )
        // Runs before the refresh completes, so it logs the count of tasks already shown.
        analyticsService.logAllUserTasksRefreshed(currSiteTasks.size, false)
        // While online this also queues an offline task sync, passing true here;
        // offlineStatusChanged passes false when connectivity returns.
        if (!isOffline) {
            workerController.queueOfflineSync(OfflineFormType.TASK, true)
        }
    }

    /**
     * Runs as an automatic refresh on the executor after REFRESH_DELAY_SECONDS (1 s), giving the
     * server time to reflect a submit or accept.
     */
    private fun refreshTasksDelayed() {
        executor.schedule({ refreshTaskData(false) }, REFRESH_DELAY_SECONDS, TimeUnit.SECONDS)
    }

    fun refreshIfNecessary() {
        // affectedEntryId wins over refreshNeeded. If both are set, only the delayed refresh runs,
        // and refreshNeeded is still cleared below.
        when {
            affectedEntryId != null -> refreshTasksDelayed()
            refreshNeeded -> refreshTaskData(false)
        }
        refreshNeeded = false
    }

    /**
     * The next page arrives through the getTasks stream. The loading-more flag is cleared on
     * success, error or completion.
     */
    fun fetchMore() {
        isLoadingMoreLiveData.postValue(true)
        disposables.add(sitesTaskRepository.fetchNextTasks(selectedViewKey).subscribe({
                                                                                          isLoadingMoreLiveData.postValue(false)
                                                                                      },
                                                                                      {
                                                                                          Timber.e(it, "Error in loading more tasks.")
                                                                                          isLoadingMoreLiveData.postValue(false)
                                                                                          onTasksError(TaskListLoadException(it))
                                                                                      },
                                                                                      {
                                                                                          isLoadingMoreLiveData.postValue(false)
                                                                                      })
        )
    }

    /**
     * Only the view matching selectedViewKey updates the title, filters and list. If no view
     * matches, the exception below ends up in the getTasks error consumer.
     */
    private fun onTasksUpdated(newSitesTasks: List<SiteTask>) {
        for (view in sitesTaskRepository.getViews()) {
            if (view.key == selectedViewKey) {
                viewTitleLiveData.postValue(view.title)
                viewOptionsLiveData.postValue(getFiltersToDisplay(view.key))
                currSiteTasks = newSitesTasks
                tasksLiveData.postValue(buildTaskListItems())
                // The empty flag is taken from the raw tasks, before affectedEntryId and pending
                // submissions are filtered out of the displayed list.
                emptySetLiveData.postValue(currSiteTasks.isEmpty())
                return
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Called with wrapped errors, so cause is normally the original failure. Auth failures set the
     * sign-in prompt; any other error clears it and is posted to lastThrowable.
     */
    private fun onTasksError(error: Throwable) {
        clearLoadingAndAuthRequired()
        isRefreshingLiveData.postValue(false)
        val cause = error.cause
        if (Throwables2.isAuthenticationException(cause)) {
            // The in-app browser case also passes its token URL through to the UI.
            if (cause is InAppBrowserAuthResponseException) {
                authRequiredLivedData.postValue(AuthRequiredInfo(true, cause.tokenUrl, true))
            } else {
                authRequiredLivedData.postValue(AuthRequiredInfo(true, null, false))
            }
        } else {
            authRequiredLivedData.postValue(AuthRequiredInfo(false, null, false))
            lastThrowableLiveData.postValue(error)
        }
        emptySetLiveData.postValue(currSiteTasks.isEmpty())
        // One specific server error code schedules an automatic retry after REFRESH_DELAY_SECONDS.
        if (cause is TalsatraServerException && cause.matchesErrorCode("APNX-1-4105-004")) {
            refreshTasksDelayed()
        }
    }

    /**
     * Items are rebuilt because disabled and download flags depend on the offline state, and
     * filters because uncached views are flagged while offline.
     */
    private fun offlineStatusChanged(offline: Boolean) {
        isOffline = offline
        isAppOfflineLiveData.postValue(offline)
        showBannerLiveData.postValue(offline)
        tasksLiveData.postValue(buildTaskListItems())
        viewOptionsLiveData.postValue(getFiltersToDisplay(selectedViewKey))
        if (!offline) {
            workerController.queueOfflineSync(OfflineFormType.TASK, false)
        }
    }

    /**
     * Runs on the executor, so the repository write happens off the calling thread.
     */
    fun starTask(task: SiteTask, value: Boolean) {
        executor.execute { sitesTaskRepository.starTask(task, value) }
    }

    /**
     * Ignored while a load is in progress, so repeated taps cannot start two open chains.
     */
    fun openTask(task: SiteTask) {
        if (isLoadingLiveData.value == true) {
            return
        }
        if (isOpaqueTaskId(task.id)) {
            analyticsService.logOpaqueTaskRequest()
        }
        // Legacy forms are not opened here; the UI is only asked to show its portal dialog.
        if (task.legacyForm) {
            showPortalFormTaskDialogLiveData.postValue(true)
        } else {
            isLoadingLiveData.postValue(true)
            // Offline auto-downloadable tasks go through the saved-form path first. Other tasks
            // need both links; with neither path available, loading is simply reset.
            if (task.offlineEnabled && task.autoDownloadable) {
                disposables.add(loadOfflineForm(task))
            } else if (task.attributesLink != null && task.statusLink != null) {
                disposables.add(fetchAttributesAndTask(task.id, task.attributesLink, task.statusLink))
            } else {
                isLoadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Picks a status update from the task's attributes. For example, not auto-acceptable and not a
     * sail task asks the user to accept first; not auto-acceptable but a sail task is marked
     * ASSIGNED; every auto-acceptable task is marked ACCEPTED.
     */
    private fun fetchAttributesAndTask(taskId: String, attributesLink: String, statusLink: String): Disposable {
        return sitesTaskRepository.fetchTaskFormAttributes(attributesLink)
            .flatMap { taskFormAttributes: TaskFormAttributes ->
                when {
                    !taskFormAttributes.isAutoAcceptable && !taskFormAttributes.isSailTask ->
                        acceptLegacyTaskAndUpdateTaskForm(statusLink)
                    !taskFormAttributes.isAutoAcceptable && taskFormAttributes.isSailTask ->
                        sitesTaskRepository.updateTaskFormStatus(statusLink, FormService.TaskStatus.ASSIGNED, taskFormAttributes.isOfflineTask)
                    else ->
                        sitesTaskRepository.updateTaskFormStatus(statusLink, FormService.TaskStatus.ACCEPTED)
                }
            }.subscribe({
                            // The status link is passed as the form link, with no offline form id.
                            handleTaskFormLoaded(it.formResult, taskId, statusLink, null, it.offlineEnabled)
                        },
                        {
                            Timber.e(it, "Error while fetching attributes and task.")
                            onTasksError(TaskOpenException(it))
                        }
            )
    }

    /**
     * The Single waits until the emitter posted to acceptLegacyTask is signalled. Declining yields
     * NO_FORM, which handleTaskFormLoaded treats like any non-failed result and turns into an
     * OpenForm event.
     */
    private fun acceptLegacyTaskAndUpdateTaskForm(statusLink: String): Single<SitesTaskRepositoryImpl.TaskResult> {
        return Single.create<Boolean> {
            showAcceptTaskDialogLiveData.postValue(it)
        }
            .flatMap {
                // Posting null clears the prompt so observers do not show it again.
                showAcceptTaskDialogLiveData.postValue(null)
                if (it) {
                    sitesTaskRepository.updateTaskFormStatus(statusLink, FormService.TaskStatus.ACCEPTED)
                } else {
                    clearLoadingAndAuthRequired()
                    Single.just(SitesTaskRepositoryImpl.TaskResult(FormService.FormResult.NO_FORM))
                }
            }
    }


    /**
     * A form already saved locally is opened as is. Any other status, a missing form or a lookup
     * error falls back to downloading the task.
     */
    private fun loadOfflineForm(task: SiteTask): Disposable {
        return sitesTaskRepository.fetchSavedFormTask(task.id)
            .subscribe(
                {
                    val offlineForm = it.offlineForm
                    // The emitted result is passed to navigationEvents directly, so the repository
                    // result itself is the navigation event.
                    if (offlineForm?.status == OfflineForm.OfflineFormStatus.SAVED) {
                        navigationEvents.onNext(it)
                    } else {
                        fetchAndOpenOfflineAutoDownloadableTask(task)
                    }
                },
                { fetchAndOpenOfflineAutoDownloadableTask(task) }
            )
    }

    /**
     * An accept call is made only when the form is not yet downloaded and an accept link exists;
     * otherwise the form is fetched straight away.
     */
    private fun fetchAndOpenOfflineAutoDownloadableTask(task: SiteTask) {
        isLoadingLiveData.postValue(true)
        if (!task.offlineFormState.isFormDownloaded && task.acceptLink != null) {
            disposables.add(sitesTaskRepository.acceptTask(task.acceptLink)
                                .subscribe(
                                    {
                                        // A false accept is reported as ACCEPT_FAILED, which
                                        // raises taskErrorEvents instead of opening a form.
                                        if (!it) {
                                            handleTaskFormLoaded(FormService.FormResult.ACCEPT_FAILED, task.id, task.formUiLink, null, null)
                                        } else {
                                            fetchAndStoreOfflineTaskForm(task)
                                        }
                                    },
                                    {
                                        Timber.e(it, "Error while accepting offline task.")
                                        onTasksError(TaskOpenException(it))
                                    }
                                )
            )
        } else {
            fetchAndStoreOfflineTaskForm(task)
        }
    }

    /**
     * After storing, the form is opened with the task id also used as the offline form id.
     */
    private fun fetchAndStoreOfflineTaskForm(task: SiteTask) {
        disposables.add(sitesTaskRepository.fetchAndStoreOfflineTaskForm(task.formUiLink, task.id)
                            .subscribe(
                                {
                                    handleTaskFormLoaded(it, task.id, task.formUiLink, task.id, null)
                                },
                                {
                                    Timber.e(it, "Error while fetching and storing offline task.")
                                    onTasksError(TaskOpenException(it))
                                }
                            )
        )
    }

    /**
     * ACCEPT_FAILED stops loading at once. Any other result opens the form and clears loading only
     * after REFRESH_DELAY_SECONDS, so the list stays blocked while navigation happens.
     */
    private fun handleTaskFormLoaded(formResult: FormService.FormResult, id: String, url: String?, offlineFormUuid: String?, offlineEnabled: Boolean?) {
        if (formResult == FormService.FormResult.ACCEPT_FAILED) {
            taskErrorEvents.onNext(true)
            clearLoadingAndAuthRequired()
        } else {
            // Mark the list for a refresh on the next refreshIfNecessary call
            refreshNeeded = true
            // Clearing affectedEntryId leaves refreshNeeded to trigger a plain refresh in
            // refreshIfNecessary.
            affectedEntryId = null
            navigationEvents.onNext(NavigationEvent.OpenForm(formResult, id, url, formResult.isReact, offlineFormUuid, offlineEnabled))
            executor.schedule({ clearLoadingAndAuthRequired() }, REFRESH_DELAY_SECONDS, TimeUnit.SECONDS)
        }
    }

    private fun clearLoadingAndAuthRequired() {
        isLoadingLiveData.postValue(false)
        authRequiredLivedData.postValue(AuthRequiredInfo(false, null, false))
    }

    /**
     * Uses the stored offline flag and does not disable every item; only switchTaskFilter builds
     * with disableAll set.
     */
    fun buildTaskListItems(): List<SiteTaskListItem> {
        return buildSiteTaskList(false, isOffline)
    }

    /**
     * Hides the affectedEntryId task and any task with a pending submission. With
     * SUBMISSION_MARKER set, only a task whose id equals that marker would be hidden.
     */
    private fun buildSiteTaskList(disableAll: Boolean, offline: Boolean): List<SiteTaskListItem> {
        val pendingSubmissionTaskIds = sitesTaskRepository.getPendingSubmissionTaskIds()
        return currSiteTasks
            .filterNot { it.id == affectedEntryId || pendingSubmissionTaskIds.contains(it.id) }
            .map { buildSiteTaskListItem(it, disableAll, offline) }
    }

    /**
     * Because && binds tighter than ||, an item is disabled when disableAll is set, or when
     * offline and its form is not downloaded. For example, offline with a form still downloading
     * gives disabled true plus the fourth flag true, while online the same task gets the fifth
     * flag instead.
     */
    private fun buildSiteTaskListItem(task: SiteTask, disableAll: Boolean, isOffline: Boolean): SiteTaskListItem {
        val disabled = disableAll || isOffline && !task.offlineFormState.isFormDownloaded
        val isFormBeingDownloaded = task.offlineFormState == CachedResponseTable.OfflineFormState.DOWNLOADING
        return SiteTaskListItem(
                task, disabled, isOffline, task.offlineFormState.isFailed || (isOffline && isFormBeingDownloaded),
                !isOffline && isFormBeingDownloaded, curSelectedTaskIds.contains(task.id), getRelativeDate(task.assignedTime))
    }

    /**
     * Cache date
     *
     * If it is called from two different threads and the item is not in the cache there is no
     * guarantee which value will be put in the cache.
     * @return relative time
     */
    private fun getRelativeDate(date: Date): String {
        // Concurrent misses may both compute and store a value, and the last write stays.
        return relativeDateCache[date] ?: run {
            val relativeTime = dateFormatter.getRelativeTime(date, Calendar.getInstance())
            relativeDateCache[date] = relativeTime
            return relativeTime
        }
    }

    fun getFiltersToDisplay(selectedFilterKey: String): List<TaskListOption> = getFilterOptions(selectedFilterKey, isOffline)

    /**
     * Also stores the result in currFilterList. The fourth flag is true only when onlyEnableCached
     * is set and the view has no cached data.
     */
    private fun getFilterOptions(selectedFilterKey: String, onlyEnableCached: Boolean): List<TaskListOption> {
        val cachedViewKeys = sitesTaskRepository.getCachedViewKeys()
        val views = sitesTaskRepository.getViews()
        currFilterList = views.map {
            TaskListOption(it.title, it.key, it.key == selectedFilterKey, onlyEnableCached && !cachedViewKeys.contains(it.key))
        }
        return currFilterList
    }

    fun dismissOfflineBanner() {
        showBannerLiveData.postValue(false)
    }

    /**
     * Ids not found in currSiteTasks still count as selected but never make canAccept true. The
     * list is rebuilt so item selection marks follow the new set.
     */
    fun setSelectedTasks(selectedTasks: Set<String>) {
        curSelectedTaskIds = selectedTasks
        val selected = currSiteTasks.filter { curSelectedTaskIds.contains(it.id) }
        val canAccept = selected.any { canAcceptTask(it) }
        val anyItemSelected = curSelectedTaskIds.isNotEmpty()
        multiSelectStatusLiveData.postValue(MultiSelectState(anyItemSelected, canAccept))
        tasksLiveData.postValue(buildTaskListItems())
    }

    /**
     * Only selected tasks with an accept link are sent. count ends as that number; for example,
     * three selected with two acceptable gives count 2.
     */
    fun acceptSelectedTasks() {
        isLoadingLiveData.postValue(true)
        val list = currSiteTasks.filter { curSelectedTaskIds.contains(it.id) }
        var count = 0
        // Each accept Single is built here but only runs once concat subscribes, one after
        // another.
        val acceptCalls = list.filter(::canAcceptTask).map {
            count++
            sitesTaskRepository.acceptTask(it.acceptLink)
        }
        // An error replaces the remaining results with a single false, so an earlier success still
        // reduces to true. For example, true followed by an error gives true, false.
        disposables.add(Single.concat(acceptCalls)
                            .onErrorResumeNext { t: Throwable ->
                                Timber.e(t, "Error while accepting tasks")
                                // report false as failure rather than exception
                                Flowable.just(false)
                            }
                            // at least one success -> true, all failures -> false
                            .reduce { anyAccepted, currentAccepted -> anyAccepted || currentAccepted }
                            .subscribe({ successful ->
                                           if (successful) {
                                               // On success, loading stays on until the delayed
                                               // refresh; on all failures, loading is cleared and
                                               // the selection emptied.
                                               analyticsService.logAcceptMultipleGroupTask(count)
                                               refreshTasksDelayed()
                                           } else {
                                               isLoadingLiveData.postValue(false)
                                               setSelectedTasks(emptySet())
                                           }
                                       },
                                       {
                                           // This error is not wrapped, so onTasksError checks
                                           // this exception's own cause.
                                           onTasksError(it)
                                       },
                                       {
                                           // reduce completes without a value when no task was
                                           // acceptable, so this only clears loading.
                                           isLoadingLiveData.postValue(false)
                                       })
        )
    }

    /**
     * shutdownNow also drops pending delayed refreshes and loading resets, so none run after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        retrieveTaskListDisposable?.dispose()
        disposables.dispose()
        executor.shutdownNow()
    }

    fun dismissPortalFormTaskDialog() {
        showPortalFormTaskDialogLiveData.postValue(false)
    }

    /**
     * Hides that entry until the next delayed refresh triggered by refreshIfNecessary.
     */
    fun onTaskSubmitted(entryId: String) {
        affectedEntryId = entryId
    }

    /**
     * Sets the marker without a real id; it still makes refreshIfNecessary schedule the delayed
     * refresh.
     */
    fun onTaskSubmitted() {
        affectedEntryId = SUBMISSION_MARKER
    }

    fun clearAuthRequired() {
        authRequiredLivedData.postValue(AuthRequiredInfo(false, null, false))
    }

    /**
     * A task counts as acceptable only through its accept link; this feeds both canAccept and
     * acceptSelectedTasks.
     */
    private fun canAcceptTask(task: SiteTask): Boolean {
        return task.acceptLink != null
    }

    fun resetIdleTime() {
        // Stores the current time in milliseconds as the last active time.
        preferences.saveLastActiveTimeStamp(System.currentTimeMillis())
    }

    companion object {
        /**
         * Shared delay for automatic refreshes and the post-open loading reset.
         */
        const val REFRESH_DELAY_SECONDS = 1L
        const val SUBMISSION_MARKER = "SUBMITTED_TASK"
    }

}
