/*
 * Holds a UI rendered by React together with the submission-complete and task-discarded flags,
 * which the constructor writes into inherited fields; getReactUi returns the UI exactly as given.
 */
package com.talsatra.android.model.forms;

/**
 * A form response rendered by React.
 */
public class ReactContainerWrapper extends AbstractContainerWrapper {
  private final ReactUserInterface reactUi;

  public ReactContainerWrapper(ReactUserInterface reactUi, boolean submissionComplete, boolean taskDiscarded) {
    this.reactUi = reactUi;
    this.submissionComplete = submissionComplete;
    this.taskDiscarded = taskDiscarded;
  }

  @Override
  public ReactUserInterface getReactUi() {
    return reactUi;
  }
}
