package com.talsatra.android.model.forms;

import android.content.res.Resources;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Result of validating a field: valid, invalid with a message of the app (a string resource), or
 * invalid with messages from the server.
 */
public final class FieldValidation {
  private static final FieldValidation VALID = new FieldValidation(true, 0, ImmutableList.<String>of());

  private final boolean valid;
  private final int messageId;
  private final List<String> serverMessages;

  private FieldValidation(boolean valid, int messageId, List<String> serverMessages) {
    this.valid = valid;
    this.messageId = messageId;
    this.serverMessages = serverMessages;
  }

  public static FieldValidation valid() {
    return VALID;
  }

  public static FieldValidation invalidatedByClient(int messageId) {
    return new FieldValidation(false, messageId, ImmutableList.<String>of());
  }

  public static FieldValidation invalidatedByServer(List<String> messages) {
    return new FieldValidation(false, 0, ImmutableList.copyOf(messages));
  }

  public boolean isValid() {
    return valid;
  }

  /** The messages as one text, one per line; null when there are none (or no resources to read them). */
  public String getMessage(Resources resources) {
    if (messageId != 0) {
      return resources != null ? resources.getString(messageId) : null;
    }
    return serverMessages.isEmpty() ? null : Joiner.on('\n').join(serverMessages);
  }
}
