package com.talsatra.android.widget;

import android.view.View;

/**
 * Runs an action once the user has paused: every startWait restarts the delay, so a quick series
 * of interactions leads to one run.
 */
public class UserInteractionWaiter {

  private final View view;
  private final int delayMillis;
  private final Runnable action;

  private UserInteractionWaiter(View view, int delayMillis, Runnable action) {
    this.view = view;
    this.delayMillis = delayMillis;
    this.action = action;
  }

  public static UserInteractionWaiter customWait(View view, int delayMillis, Runnable action) {
    return new UserInteractionWaiter(view, delayMillis, action);
  }

  public void startWait() {
    view.removeCallbacks(action);
    view.postDelayed(action, delayMillis);
  }

  public void stopWait() {
    view.removeCallbacks(action);
  }
}
