package com.talsatra.android.logging;

import timber.log.Timber;

/**
 * Debug Timber Tree that replaces every formatted message, including its arguments, with an empty string
 */
public class ArgumentOmittingTree extends Timber.DebugTree {

  @Override
  protected String formatMessage(String message, Object[] args) {
    // Only the formatted text is blanked; Timber still appends any throwable's stack trace after
    // this.
    return "";
  }
}
