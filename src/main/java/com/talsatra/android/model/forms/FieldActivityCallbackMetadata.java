package com.talsatra.android.model.forms;

/**
 * Identifies the component that started an activity, so its result can be routed back to it.
 */
public class FieldActivityCallbackMetadata {
  private final String id;

  public FieldActivityCallbackMetadata(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
