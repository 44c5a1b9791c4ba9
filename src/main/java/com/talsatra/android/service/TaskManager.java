/*
 * Runs task loading, acceptance and approval in the background and reports each outcome to a
 * single registered TaskStateListener. Each public operation builds a SafeAsyncTask. Its call()
 * does the work through FormService or FeedService, and its onSuccess or onException forwards the
 * result to the listener. The acceptance-status path first fetches TaskFormAttributes.
 * onAttributesSuccess then picks one of four outcomes: approve, accept and display, ask the
 * listener, or accept with ASSIGNED status. The listener field is shared state that defaults to a
 * no-op listener, so callbacks that finish after deregistration go nowhere.
 */
package com.talsatra.android.service;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.model.forms.TaskFormAttributes;
import com.talsatra.android.service.FormService.FormResult;
import com.talsatra.android.service.FormService.TaskStatus;
import com.talsatra.android.ui.tasks.SafeAsyncTask;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public class TaskManager {

    private final FormService service;
    private final FeedService feedService;
    private final SessionManager session;
    private final ReactFeatures reactFeatures;
    private final TalsatraPreferences preferences;
    /**
     * Null unless a test sets it, and null leaves each task on SafeAsyncTask's own executor.
     */
    private Executor taskExecutor;

    /**
     * Each callback is called from a background task's onSuccess or onException.
     */
    public interface TaskStateListener {
        void onTaskLoadException(Exception e);

        void onTaskFormLoaded(
                String taskEntryId,
                Uri formUri,
                boolean isAction,
                FormResult formResult,
                String feedTitle,
                boolean isOffline);

        void onTaskApproved(String taskEntryId);

        void onTaskApproveException(Exception e);

        void onTaskFormAccepted(String taskEntry, boolean showConfirmAction);

        void onTaskNotAutoAcceptable(String taskEntry, Uri onAcceptUrl, boolean isTaskApproval, TaskFormAttributes attributes);
    }

    /**
     * Used as the default and after deregistration, so callbacks need no null check.
     * onAttributesSuccess also compares against it by identity to tell that no real listener is
     * registered.
     */
    private static TaskStateListener EMPTY_TASK_STATE_LISTENER = new TaskStateListener() {
        @Override
        public void onTaskLoadException(Exception e) {

        }

        @Override
        public void onTaskFormLoaded(
                String taskEntryId,
                Uri formUri,
                boolean isAction, FormResult formResult,
                String taskFeedEntry,
                boolean isOffline) {
        }

        @Override
        public void onTaskApproved(String taskEntryId) {
        }

        @Override
        public void onTaskApproveException(Exception e) {

        }

        @Override
        public void onTaskFormAccepted(String taskEntryId, boolean showConfirmAction) {
            
        }

        @Override
        public void onTaskNotAutoAcceptable(String taskEntry, Uri onAcceptUrl, boolean isTaskApproval, TaskFormAttributes attributes) {

        }
    };

    /**
     * Holds only one listener, and registering another replaces it.
     */
    @NotNull
    private TaskStateListener taskStateListener = EMPTY_TASK_STATE_LISTENER;

    /**
     * Base for the load tasks: any exception from call() goes through the base handling and then
     * to onTaskLoadException. approveTask does not use it, so approval failures go to
     * onTaskApproveException instead.
     */
    private abstract class TaskFormAsyncTask<T> extends SafeAsyncTask<T> {
        @Override
        protected void onException(Exception e) throws RuntimeException {
            super.onException(e);
            taskStateListener.onTaskLoadException(e);
        }
    }

    @Inject
    public TaskManager(
            FormService service,
            FeedService feedService, SessionManager session,
            ReactFeatures reactFeatures,
            TalsatraPreferences preferences) {
        this.service = service;
        this.feedService = feedService;
        this.session = session;
        this.reactFeatures = reactFeatures;
        this.preferences = preferences;
    }

    /**
     * Lets tests supply their own executor, such as one that runs on the calling thread. It only
     * affects tasks started after this call.
     */
    @VisibleForTesting
    void setTaskExecutor(Executor executor) {
        this.taskExecutor = executor;
    }

    /**
     * A second registration silently displaces the first listener.
     */
    public void registerListener(@NotNull TaskStateListener listener) {
        this.taskStateListener = listener;
    }

    /**
     * Compared by identity: if A registers and then B, a later deregisterListener(A) leaves B in
     * place.
     */
    public void deregisterListener(TaskStateListener listener) {
        // Ensure the listener being deregistered is actually the listener being used.
        if (this.taskStateListener == listener) {
            this.taskStateListener = EMPTY_TASK_STATE_LISTENER;
        }
    }

    public void getTaskAcceptanceStatus(
            final String taskEntryId,
            final boolean isApproval,
            final boolean isAction) {
        // Both URIs are derived from the entry id before delegating to the URI-based overload.
        Uri taskAttributes = service.getTaskFeedAttributeUri(taskEntryId);
        Uri onAccept = service.getTaskFeedStatusUri(taskEntryId);
        getTaskAcceptanceStatus(taskEntryId, taskAttributes, onAccept, isApproval, isAction);
    }

    /** Differs from {@link #getTaskAcceptanceStatus} by not requiring a task id */
    public void getOpaqueTaskAcceptanceStatus(final Uri attributesUrl) {
        // The task id comes from the fetched attributes rather than the caller. isTaskApproval is
        // fixed to false and isAction to true, so an auto-acceptable task is accepted and
        // displayed as an action, never approved.
        TaskFormAsyncTask<TaskFormAttributes> task = new TaskFormAsyncTask<TaskFormAttributes>() {
            @Override
            public TaskFormAttributes call() {
                return feedService.getTaskFormAttributes(attributesUrl);
            }

            @Override
            protected void onSuccess(TaskFormAttributes attributes) throws Exception {
                super.onSuccess(attributes);
                String taskId = attributes.getTaskId();
                Uri acceptUrl = service.getTaskFeedStatusUri(taskId);
                onAttributesSuccess(attributes, taskId, acceptUrl, false, true);
            }
        };
        // Same executor override as every task in this class.
        if (taskExecutor != null) {
            task.executor(taskExecutor);
        }
        task.execute();
    }

    public void getTaskAcceptanceStatus(
            final String taskEntryId,
            final Uri taskAttributes,
            final Uri onAccept,
            final boolean isTaskApproval,
            final boolean isAction) {

        // Fetches the attributes in the background, then passes the caller's flags unchanged to
        // onAttributesSuccess.
        TaskFormAsyncTask<TaskFormAttributes> task = new TaskFormAsyncTask<TaskFormAttributes>() {
            @Override
            public TaskFormAttributes call() {
                return feedService.getTaskFormAttributes(taskAttributes);
            }

            @Override
            protected void onSuccess(TaskFormAttributes taskFormAttributeses) throws Exception {
                super.onSuccess(taskFormAttributeses);
                onAttributesSuccess(taskFormAttributeses, taskEntryId, onAccept, isTaskApproval, isAction);
            }
        };
        if (taskExecutor != null) {
            task.executor(taskExecutor);
        }
        task.execute();
    }

    private void onAttributesSuccess(
        TaskFormAttributes taskFormAttributes,
        String taskId,
        final Uri onAccept,
        final boolean isTaskApproval,
        final boolean isAction) {
        // Auto-acceptable tasks skip the listener prompt: approval tasks are approved, and others
        // are accepted with ACCEPTED status through the public overload.
        if (taskFormAttributes.isAutoAcceptable()) {
            if (isTaskApproval) {
                approveTask(taskId, onAccept, session);
            } else {
                acceptAndDisplayTaskForm(taskId, onAccept, isAction);
            }
        } else {
            // With only the empty listener registered, a task that is not auto-acceptable triggers
            // no request and no callback.
            if (taskStateListener != TaskManager.EMPTY_TASK_STATE_LISTENER) {
                // For non-SAIL tasks the listener decides what to do, using the accept URI and
                // attributes it is given.
                if (!taskFormAttributes.isSailTask()) {
                    taskStateListener.onTaskNotAutoAcceptable(taskId, onAccept, isTaskApproval, taskFormAttributes);
                    return;
                }

                boolean isOfflineTask = taskFormAttributes.isOfflineTask();
                // Example: with modern UI on, an offline task and the static-offline preference
                // off, both flags are false and the form is not loaded as React. With modern UI
                // off, isReactTask is always false.
                boolean isOnlineReacTask = reactFeatures.isModernUiEnabled() && !isOfflineTask;
                boolean isOfflineReacTask = reactFeatures.isModernUiEnabled() && isOfflineTask && preferences.isModernStaticOfflineEnabled();
                boolean isReactTask = isOnlineReacTask || isOfflineReacTask;
                // SAIL tasks are stored with ASSIGNED status, and the attributes are passed so
                // that onSuccess can mark an offline task as standalone.
                this.acceptAndDisplayTaskForm(taskId, onAccept, isAction, isReactTask, FormService.TaskStatus.ASSIGNED, taskFormAttributes);
            }
        }
    }

    /**
     * Uses the session argument, not the field. Its valid feeds are read on the background thread
     * when the task runs.
     */
    public void approveTask(
            final String taskId,
            final Uri approveUrl,
            final SessionManager session) {
        // A plain SafeAsyncTask, so failures go to onTaskApproveException rather than
        // onTaskLoadException.
        SafeAsyncTask<Void> task = new SafeAsyncTask<Void>() {
            @Override
            public Void call() {
                feedService.approveTask(taskId, approveUrl, session.getValidFeeds());
                return null;
            }

            @Override
            protected void onSuccess(Void ignored) throws Exception {
                super.onSuccess(ignored);
                taskStateListener.onTaskApproved(taskId);
            }

            @Override
            protected void onException(Exception e) throws RuntimeException {
                super.onException(e);
                taskStateListener.onTaskApproveException(e);
            }
        };
        if (taskExecutor != null) {
            task.executor(taskExecutor);
        }
        task.execute();
    }

    public void acceptAndDisplayTaskForm(
            final String taskEntryId,
            final Uri formUri,
            final boolean isAction
    ) {
        // The React choice here rests only on the modern UI flag. No attributes are passed, so the
        // loaded form is always reported as not offline.
        acceptAndDisplayTaskForm(taskEntryId, formUri, isAction, reactFeatures.isModernUiEnabled(), TaskStatus.ACCEPTED, null);
    }

    private void acceptAndDisplayTaskForm(
            final String taskEntryId,
            final Uri formUri,
            final boolean isAction,
            final boolean isReactTask,
            final @NonNull TaskStatus taskStatusToSet,
            final TaskFormAttributes taskFormAttributes
    ) {
        TaskFormAsyncTask<FormResult> task = new TaskFormAsyncTask<FormResult>() {
            @Override
            public FormResult call() {
                return service.acceptAndStoreTaskForm(formUri, taskStatusToSet, isReactTask);
            }

            @Override
            protected void onSuccess(FormResult formResult) throws Exception {
                super.onSuccess(formResult);
                // True only when attributes were given and mark an offline task. The feed title is
                // reported as null on this path.
                boolean isStandalone = taskFormAttributes != null && taskFormAttributes.isOfflineTask();
                taskStateListener.onTaskFormLoaded(taskEntryId, formUri, isAction, formResult, null, isStandalone);
            }
        };
        if (taskExecutor != null) {
            task.executor(taskExecutor);
        }
        task.execute();
    }

    /**
     * Downloads a task form for offline use and opens it. The task is accepted first only when the
     * form is not already available offline. The listener is notified of the result.
     *
     * @param taskFormUri task form to download.
     * @param acceptUri accept task url to perform if task form is not already offline available
     * @param taskFeedEntryId id of the feed entry of the task.
     * @param isTaskFormOfflineAvailable is the task form already dynamic offline available
     */
    public void getAndDisplayOfflineTaskForm(final Uri taskFormUri, final Uri acceptUri, final String taskFeedEntryId, final boolean isTaskFormOfflineAvailable) {
        TaskFormAsyncTask<FormResult> task = new TaskFormAsyncTask<FormResult>() {
            @Override
            public FormResult call() {
                // Acceptance is skipped when the form is already offline or no accept URI is
                // given. A failed accept returns ACCEPT_FAILED without downloading, and that still
                // reaches onSuccess as a normal result.
                if (!isTaskFormOfflineAvailable && acceptUri != null) {

                    boolean isAccepted = service.acceptTask(acceptUri);

                    if (!isAccepted) {
                        return FormResult.ACCEPT_FAILED;
                    }
                }

                return service.retrieveAndStoreOfflineTaskForm(taskFormUri, taskFeedEntryId);
            }

            @Override
            protected void onSuccess(FormResult formResult) {
                // The feed entry id is reported both as the task id and as the feed title, with
                // isAction and the offline flag false.
                taskStateListener.onTaskFormLoaded(taskFeedEntryId, taskFormUri, false, formResult, taskFeedEntryId, false);
            }
        };
        if (taskExecutor != null) {
            task.executor(taskExecutor);
        }
        task.execute();
    }

    public void acceptTask(final String taskEntryId, final Uri formAcceptUri) {
        // The accept result is passed as showConfirmAction. Exceptions reach onTaskLoadException
        // through the base class.
        TaskFormAsyncTask<Boolean> task = new TaskFormAsyncTask<Boolean>() {
            @Override
            public Boolean call() {
                return service.acceptTask(formAcceptUri);
            }

            @Override
            protected void onSuccess(Boolean isAccepted) {
                taskStateListener.onTaskFormAccepted(taskEntryId, isAccepted);
            }
        };

        if (taskExecutor != null) {
            task.executor(taskExecutor);
        }

        task.execute();
    }

}
