package com.talsatra.android.ui;

import com.talsatra.android.ui.tasks.InjectingAsyncTask;

/**
 * Receives the outcome of an {@link InjectingAsyncTask}: success or exception, then always finally.
 */
public interface SimpleTaskCallback<ResultType> {

    void onTaskSuccess(ResultType result);

    void onTaskException(Exception exception);

    void onTaskFinally(InjectingAsyncTask<?> task);
}
