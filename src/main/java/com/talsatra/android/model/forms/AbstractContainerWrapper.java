package com.talsatra.android.model.forms;

/**
 * A form response as read from the server: one of a SAIL UI, a pre-SAIL form or a React UI, or
 * only the news that the submission is complete or the task discarded.
 */
public abstract class AbstractContainerWrapper {
  private String offlineFormUuid;
  protected boolean submissionComplete;
  protected boolean taskDiscarded;

  public boolean isDynamicUi() {
    return getDynamicUi() != null;
  }

  public DynamicUserInterface getDynamicUi() {
    return null;
  }

  public boolean isLegacy() {
    return getLegacyForm() != null;
  }

  public TaskForm getLegacyForm() {
    return null;
  }

  public boolean isReactUi() {
    return getReactUi() != null;
  }

  public ReactUserInterface getReactUi() {
    return null;
  }

  public boolean isSubmissionComplete() {
    return submissionComplete;
  }

  public boolean isTaskDiscarded() {
    return taskDiscarded;
  }

  /** Set once the form was stored for offline use. */
  public String getOfflineFormUuid() {
    return offlineFormUuid;
  }

  public void setOfflineFormUuid(String offlineFormUuid) {
    this.offlineFormUuid = offlineFormUuid;
  }
}
