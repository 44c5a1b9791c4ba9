/*
 * Base task that keeps an optional SimpleTaskCallback and forwards background exceptions to it,
 * except those caused by a ClientOfflineException, which are only logged.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.util.Log;

import com.talsatra.android.service.http.ClientOfflineException;
import com.talsatra.android.ui.SimpleTaskCallback;

public abstract class TalsatraAsyncTask<T> extends InjectingAsyncTask<T> implements SilenceableTask {

  private final static String LOG_TAG = "TalsatraAsyncTask";
  protected SimpleTaskCallback<T> callback;

  public TalsatraAsyncTask(Context context) {
    super(context);
  }

  @Override
  public boolean isExceptionSilenceable(Throwable cause) {
    return cause instanceof ClientOfflineException;
  }

  @Override
  protected void onException(Exception e) {
    super.onException(e);
    if (callback == null) {
      return;
    }
    // The test is on the cause, not on e itself. An exception wrapping a ClientOfflineException is
    // only logged, while a bare ClientOfflineException with a null cause still reaches the
    // callback.
    if (isExceptionSilenceable(e.getCause())) {
      // Offline errors are logged only, not passed to the callback.
      Log.i(LOG_TAG, "Ignoring offline exception: " + e);
    } else {
      callback.onTaskException(e);
    }
  }
}
