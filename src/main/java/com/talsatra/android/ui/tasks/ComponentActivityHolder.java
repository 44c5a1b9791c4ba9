package com.talsatra.android.ui.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.talsatra.android.R;
import com.talsatra.android.model.forms.ComponentCreator;
import com.talsatra.android.model.forms.FieldActivityCallbackMetadata;
import com.talsatra.android.model.forms.SupportsActivityCreation;
import com.talsatra.android.model.forms.interfaces.PerformsSubmissionActions;
import com.talsatra.android.model.forms.listeners.PermissionListener;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.widget.ProgressBar;

import java.util.concurrent.Callable;

/**
 * {@link TaskHolder} subtype that targets a {@link FragmentActivity}.  Handles FormActivity specific logic such as {@link Activity#onActivityResult(int, int, Intent)}.
 */
public class ComponentActivityHolder<ActivityType extends FragmentActivity> extends TaskHolder<ActivityType> implements PendingActionCompletedCallback {

  public static final int INTENT_FORM_ELEMENT = 2;
  private final static String LOG_TAG = ComponentActivityHolder.class.getSimpleName();
  /**
   * Null between detach and attach; the dialogs and queued task execution use it.
   */
  protected ActivityType currentActivity;
  private TaskInstance<?, ? extends InjectingAsyncTask<?>, ActivityType> taskToExecuteAfterActions;
  private Callable<Boolean> executeIfTrue;
  private AlertDialog workingDialog;

  private FieldActivityCallbackMetadata lastCallback;
  /**
   * Null when no submission is pending. It is replaced when a submission starts and cleared once
   * all actions complete.
   */
  private PendingActionCounter pendingCounter = null;

  /*
   * Low level cache of field data by key, so values are kept at their last known state even for
   * fields that have not been attached.
   */
  private final ArrayMap<String, Object> fieldDataCache = new ArrayMap<>();

  /**
   * Constructor for an empty holder.
   *
   * @param typedActivity activity for this holder.
   */
  public ComponentActivityHolder(ActivityType typedActivity) {
    this.currentActivity = typedActivity;
  }

  /**
   * Store the seed that we will need to 'resume' after the activity result is processed.
   */
  public void setActivityResultCallback(FieldActivityCallbackMetadata callback) {
    this.lastCallback = callback;
  }

  public FieldActivityCallbackMetadata getLastCallback() {
    return lastCallback;
  }

  // Attaches an activity to this container and re-attaches all of the contained tasks.
  @Override
  public void attach(ActivityType activity) {
    // Set before the dialog is shown, because showWorkingDialog builds the dialog on
    // currentActivity.
    this.currentActivity = activity;
    super.attach(activity);
    // Restores the working dialog after re-attach, for example after rotation, while actions are
    // still pending.
    showWorkingDialog();
  }

  private void showWorkingDialog() {
    // With zero pending actions the counter is already complete (0 == 0), so no dialog appears.
    if (pendingCounter == null || pendingCounter.haveAllActionsCompleted()) {
      return;
    }
    workingDialog = ProgressBar.buildProgressDialog(currentActivity);
    workingDialog.setMessage(currentActivity.getString(R.string.working));
    workingDialog.setCancelable(false);
    workingDialog.show();
  }

  // Detaches all held tasks from this container and detaches itself from its context.
  @Override
  public void detach() {
    if (workingDialog != null) {
      workingDialog.dismiss();
      workingDialog = null;
    }
    this.currentActivity = null;
    super.detach();
  }

  /**
   * Performs submission actions and adds a task and attaches the task to this activity.
   *
   * @param taskEntry           the task entry to execute after successfully executing the passed-in actions
   * @param actions             the actions to perform after submit
   * @param executeTaskResponse should the task be executed based on the result of the field actions
   */
  public synchronized void performActionsAndTask(TaskInstance<?, ? extends InjectingAsyncTask<?>, ActivityType> taskEntry, Iterable<PerformsSubmissionActions> actions, Callable<Boolean> executeTaskResponse) {
    // If a post-submission task is already pending, don't queue another one.
    if (taskToExecuteAfterActions != null) {
      return;
    }
    pendingCounter = new PendingActionCounter();

    // Actions that are already ready are skipped. The count rises before each action starts, so
    // its completion callback is counted against it.
    for (PerformsSubmissionActions pendingAction : actions) {
      if (!pendingAction.isReadyForSubmission()) {
        pendingCounter.increasePendingActionCount();
        pendingAction.performSubmissionActions(this);
      }
    }

    if (pendingCounter == null) {
      return;
    }

    showWorkingDialog();
    // With no pending actions, 0 == 0 holds and the task runs at once.
    if (pendingCounter.haveAllActionsSucceeded()) {
      // There are no current tasks that are pending.  Execute the task.
      addTaskHolder(taskEntry, currentActivity);
      taskEntry.getTask().execute();
    } else {
      // There are currently pending tasks.  Store the task so that we can execute it later
      executeIfTrue = executeTaskResponse;
      taskToExecuteAfterActions = taskEntry;
    }
  }

  @Override
  public synchronized void onPendingActionCompleted() {
    // Action callbacks run synchronized on this holder, so counter updates don't interleave.
    pendingCounter.actionCompleted();
    checkActionStatus();
  }

  @Override
  public synchronized void onPendingActionFailed() {
    pendingCounter.actionFailed();
    checkActionStatus();
  }

  private void checkActionStatus() {
    // Waits until successes plus failures equal the pending count.
    if (!pendingCounter.haveAllActionsCompleted()) {
      return;
    }
    if (workingDialog != null) {
      workingDialog.dismiss();
    }
    // The task runs only if every action succeeded and the predicate returned true. For example, 3
    // pending with 2 succeeded and 1 failed is complete, but the task is skipped.
    boolean executeTask = false;
    if (pendingCounter.haveAllActionsSucceeded()) {
      try {
        if (executeIfTrue == null) {
          return;
        }
        executeTask = executeIfTrue.call();
      } catch (Exception e) {
        // A throwing predicate is logged and leaves executeTask false, so the queued task is not
        // run.
        Log.e(LOG_TAG, "executeIfTrue call() failed", e);
      }

      if (executeTask) {
        addTaskHolder(taskToExecuteAfterActions, currentActivity);
        taskToExecuteAfterActions.getTask().execute();
      }
    }
    // Not in a pending state now
    taskToExecuteAfterActions = null;
    pendingCounter = null;
  }

  /**
   * Routes the activity result to the appropriate listener by asking the FieldHelper for the Field
   * that corresponds to the activity callback metadata
   *
   * @param fieldHelper the FieldHelper from the current form
   * @param requestCode the request code for the original request
   * @param resultCode  the result code as returned by the child activity
   */
  public void processActivityResult(FieldHelper<ActivityType> fieldHelper, int requestCode, int resultCode, Intent data) {
    FieldActivityCallbackMetadata metadata = getLastCallback();
    if (metadata == null) {
      return;
    }

    ComponentCreator creator = getComponentCreator(fieldHelper);
    if (creator == null) {
      return;
    }

    // Only INTENT_FORM_ELEMENT requests routed to a creator that supports activity creation are
    // handled. Other request codes are ignored.
    if (requestCode == INTENT_FORM_ELEMENT && creator instanceof SupportsActivityCreation) {
      SupportsActivityCreation gridCreator = (SupportsActivityCreation) creator;
      // Any result other than RESULT_OK, including cancellation, is reported as a close without
      // the data.
      if (resultCode != Activity.RESULT_OK) {
        gridCreator.onActivityClosed(metadata);
      } else {
        gridCreator.onActivityResult(data, metadata);
      }
    }
  }

  public void processOnPermissionGranted(FieldHelper<ActivityType> fieldHelper, int requestCode) {
    ComponentCreator creator = getComponentCreator(fieldHelper);
    if (creator == null) {
      return;
    }

    if (creator instanceof PermissionListener) {
      ((PermissionListener) creator).onPermissionGranted(requestCode);
    }
  }

  /**
   * Depends on setActivityResultCallback having run. A missing callback surfaces as a
   * NullPointerException, which is logged and turned into null.
   */
  private ComponentCreator getComponentCreator(FieldHelper<ActivityType> fieldHelper) {
    try {
      return fieldHelper.getFieldForId(getLastCallback().getId());
    } catch (NullPointerException e) {
      Log.e(LOG_TAG, "Error when retrieving component for activity result.", e);
      return null;
    }
  }

  public void addCacheData(String key, Object data) {
    fieldDataCache.put(key, data);
  }

  public void removeCacheData(String key) {
    fieldDataCache.remove(key);
  }

  public Object getCacheData(String key) {
    return fieldDataCache.get(key);
  }

  /**
   * Returns the live map, so callers' changes affect the cache.
   */
  public ArrayMap<String, Object> getFieldDataCache() {
    return fieldDataCache;
  }

  /**
   * Tracks outstanding submission actions. Completion counts failures, while success needs every
   * action to succeed.
   */
  private class PendingActionCounter {
    private int pendingActionsCount = 0;
    private int pendingActionsFailedCount = 0;
    private int pendingActionsSucceededCount = 0;

    public boolean haveAllActionsSucceeded() {
      return pendingActionsSucceededCount == pendingActionsCount;
    }

    public boolean haveAllActionsCompleted() {
      return (pendingActionsFailedCount + pendingActionsSucceededCount) == pendingActionsCount;
    }

    public void increasePendingActionCount() {
      pendingActionsCount++;
    }

    public void actionCompleted() {
      pendingActionsSucceededCount++;
    }

    public void actionFailed() {
      pendingActionsFailedCount++;
    }
  }
}
