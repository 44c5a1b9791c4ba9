/*
 * Declares task-list operations over views, tasks, task forms and offline caching. Simple lookups
 * return plain values. Fetch, refresh, update and accept calls return RxJava Single, Maybe or
 * Flowable, which leaves threading and error delivery to the implementation.
 */
package com.talsatra.android.database

import com.talsatra.android.model.Feed
import com.talsatra.android.model.SiteTask
import com.talsatra.android.model.Task
import com.talsatra.android.model.TaskListView
import com.talsatra.android.model.forms.TaskFormAttributes
import com.talsatra.android.service.FormService
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Repository for managing tasks
 */
interface SitesTaskRepository {

    /**
     * The ids come back as a Set, so each id appears at most once.
     */
    fun getPendingSubmissionTaskIds(): Set<String>

    /**
     * The key is nullable, so callers must handle a missing key.
     */
    fun getDefaultViewKey(): String?

    fun getOfflineViewKey(): String?

    fun getViews(): List<TaskListView>

    fun getCachedViewKeys(): Set<String>

    /**
     * Returns the tasks for a particular view.
     *
     * @param viewKey identifies the view we want
     * @return list of tasks or an error in a flowable
     */
    fun getTasks(viewKey: String): Flowable<List<SiteTask>>

    fun refreshTasksForView(viewKey: String): Single<List<SiteTask>>

    /**
     * Maybe can complete with no list, unlike the Single from refreshTasksForView.
     */
    fun fetchNextTasks(viewKey: String): Maybe<List<SiteTask>>

    /**
     * isOfflineTask defaults to false, and the result type is nested in SitesTaskRepositoryImpl.
     */
    fun updateTaskFormStatus(statusLink: String, taskStatus: FormService.TaskStatus, isOfflineTask: Boolean = false): Single<SitesTaskRepositoryImpl.TaskResult>

    fun fetchTaskFormAttributes(attributesLink: String): Single<TaskFormAttributes>

    fun fetchAndStoreOfflineTaskForm(formLink: String?, taskId: String): Single<FormService.FormResult>

    fun fetchDefaultTempoTasks(): Single<Feed>

    fun acceptTask(acceptLink: String?): Single<Boolean>

    /**
     * Returns Unit rather than a reactive type, as starTask does.
     */
    fun cacheOfflineFormAndAttachments(tempoFeedEntry: Task, formHash: String?, currentState: CachedResponseTable.OfflineFormState)

    fun starTask(taskToUpdate: SiteTask, newStarredValue: Boolean)

    fun fetchSavedFormTask(taskId: String): Single<SitesTaskListViewModel.NavigationEvent.OpenPendingForm>

    fun fetchDefaultTasks(): Single<List<SiteTask>>

    fun fetchOfflineTasks(): Single<List<SiteTask>>

    /**
     * Resets the state to its initial value.
     */
    fun reset()
}
