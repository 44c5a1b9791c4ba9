package com.talsatra.android.ui.tasks;

import android.app.AlertDialog;
import android.content.Context;
import android.view.WindowManager;

import com.talsatra.android.ui.SimpleTaskCallback;
import com.talsatra.android.widget.ProgressBar;

/**
 * A background task tied to a single activity that shows a progress dialog while processing and invokes the callback on result.
 */
public abstract class ActivityBackedProgressDialogTask<ReturnType> extends TalsatraAsyncTask<ReturnType> implements ActivityBackedTask<ReturnType> {

  /**
   * Message string resource shown in the progress dialog; it is resolved only when the dialog is
   * built.
   */
  private final int dialogTextResourceId;
  protected AlertDialog dialog;

  public ActivityBackedProgressDialogTask(SimpleTaskCallback<ReturnType> callback, int messageResourceId, Context context) {
    this(messageResourceId, context);
    this.callback = callback;
  }

  public ActivityBackedProgressDialogTask(int messageResourceId, Context context) {
    super(context);
    dialogTextResourceId = messageResourceId;
  }

  @Override
  protected void onPreExecute() {
    // A dialog that already exists is kept, so calling this again from attachCallback never stacks
    // a second dialog.
    if (dialog != null) {
      return;
    }
    try {
      dialog = ProgressBar.buildProgressDialog(context);
      dialog.setMessage(context.getString(dialogTextResourceId));
      dialog.setCancelable(false);
      dialog.show();
    } catch (WindowManager.BadTokenException e) {
      // The dialog can't be shown when the window token is no longer valid; the task still runs.
    }
  }

  @Override
  protected void onSuccess(ReturnType result) {
    callback.onTaskSuccess(result);
  }

  @Override
  protected void onFinally() {
    // The dialog is dismissed whether the task succeeded or threw.
    if (dialog != null) {
      dialog.dismiss();
    }
    callback.onTaskFinally(this);
  }

  /**
   * Remove our reference to the callback if an activity is no longer interested in our events,
   * ie. if the screen is rotated.
   */
  public void detachCallback() {
    // Dropping the dialog reference lets a later attachCallback build a fresh dialog through
    // onPreExecute.
    callback = null;
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }

  /**
   * Set the callback, this is invoked when our activity is resumed and re-attached.
   */
  public void attachCallback(SimpleTaskCallback<ReturnType> callback) {
    this.callback = callback;
    // If the task has already been started, show the progress dialog again.
    if (future != null) {
      onPreExecute();
    }
  }
}
