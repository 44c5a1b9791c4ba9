package com.talsatra.android.ui.tasks;

import com.talsatra.android.ui.SimpleTaskCallback;

/**
 * A task whose results go to a callback owned by an activity; the callback is detached while the
 * activity is gone (for example during rotation) and attached again to the new instance.
 */
public interface ActivityBackedTask<ReturnType> {

  void attachCallback(SimpleTaskCallback<ReturnType> callback);

  void detachCallback();
}
