package com.talsatra.android.ui.tasks;

import android.content.Context;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.inject.component.ApplicationComponent;

/**
 * A {@link SafeAsyncTask} bound to a context, through which subclasses reach the application
 * component to inject their services.
 */
public abstract class InjectingAsyncTask<T> extends SafeAsyncTask<T> {

  protected final Context context;

  public InjectingAsyncTask(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  protected ApplicationComponent getApplicationComponent() {
    return ((TalsatraApplication) context.getApplicationContext()).getApplicationComponent();
  }
}
