package com.talsatra.android.ui.tasks;

import android.content.Context;

import com.talsatra.android.ui.SimpleTaskCallback;

/**
 * A background task tied to an activity that shows its own loading indicator; results go to the
 * attached callback, and nothing is delivered while no callback is attached.
 */
public abstract class ActivityBackedProgressIndicatorTask<ReturnType> extends TalsatraAsyncTask<ReturnType>
    implements ActivityBackedTask<ReturnType> {

  public ActivityBackedProgressIndicatorTask(Context context) {
    super(context);
  }

  @Override
  protected void onSuccess(ReturnType result) throws Exception {
    if (callback != null) {
      callback.onTaskSuccess(result);
    }
  }

  @Override
  protected void onFinally() throws RuntimeException {
    if (callback != null) {
      callback.onTaskFinally(this);
    }
  }

  @Override
  public void attachCallback(SimpleTaskCallback<ReturnType> callback) {
    this.callback = callback;
  }

  @Override
  public void detachCallback() {
    callback = null;
  }
}
