package com.talsatra.android.model.forms.interfaces;

import com.talsatra.android.ui.tasks.PendingActionCompletedCallback;

/**
 * A component that must finish some work (an upload, ...) before its form is submitted.
 */
public interface PerformsSubmissionActions {
  boolean isReadyForSubmission();

  /** Starts or waits for the work and calls the callback once it is done. */
  void performSubmissionActions(PendingActionCompletedCallback callback);
}
