package com.talsatra.android.ui.tasks;

/** A task that can tell which failures are expected (such as being offline) and need no report. */
public interface SilenceableTask {

  boolean isExceptionSilenceable(Throwable cause);
}
