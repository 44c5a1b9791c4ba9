package com.talsatra.android.ui.tasks;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/**
 * An AsyncTaskLoader that never throws: the data or the exception of
 * {@link #safeLoadInBackground()} is delivered as a {@link SafeLoaderResult}. A delivered result is
 * kept and handed out again when the loader is started again.
 */
public abstract class SafeAsyncTaskLoader<D> extends AsyncTaskLoader<SafeLoaderResult<D>> {

  private SafeLoaderResult<D> result;

  public SafeAsyncTaskLoader(Context context) {
    super(context);
  }

  public abstract D safeLoadInBackground() throws Exception;

  @Override
  public SafeLoaderResult<D> loadInBackground() {
    try {
      return new SafeLoaderResult<D>(safeLoadInBackground(), null);
    } catch (Exception e) {
      return new SafeLoaderResult<D>(null, e);
    }
  }

  @Override
  public void deliverResult(SafeLoaderResult<D> data) {
    result = data;
    if (isStarted()) {
      super.deliverResult(data);
    }
  }

  @Override
  protected void onStartLoading() {
    if (result != null) {
      deliverResult(result);
    }
    if (takeContentChanged() || result == null) {
      forceLoad();
    }
  }

  @Override
  protected void onStopLoading() {
    cancelLoad();
  }

  @Override
  protected void onReset() {
    super.onReset();
    onStopLoading();
    result = null;
  }
}
