package com.talsatra.android.ui.tasks;

/** Told when a pending submission action (such as a file upload) has finished. */
public interface PendingActionCompletedCallback {

  void onPendingActionCompleted();

  void onPendingActionFailed();
}
