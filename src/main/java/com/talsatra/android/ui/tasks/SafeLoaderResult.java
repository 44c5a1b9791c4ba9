package com.talsatra.android.ui.tasks;

/** The outcome of a {@link SafeAsyncTaskLoader}: either the loaded data or the exception that stopped the load. */
public class SafeLoaderResult<D> {

  private final D data;
  private final Exception exception;

  public SafeLoaderResult(D data, Exception exception) {
    this.data = data;
    this.exception = exception;
  }

  public D getData() {
    return data;
  }

  public Exception getException() {
    return exception;
  }

  public boolean hasException() {
    return exception != null;
  }
}
