package com.talsatra.android.model.forms;

import com.talsatra.android.Json;
import com.fasterxml.jackson.databind.JsonNode;

import timber.log.Timber;

/**
 * A UI rendered by React: its title and its typed-value JSON, handed to the React screen as is.
 */
public class ReactUserInterface {
  private final String title;
  private final String uiJson;

  public ReactUserInterface(String title, String uiJson) {
    this.title = title;
    this.uiJson = uiJson;
  }

  public String getTitle() {
    return title;
  }

  public String getUiJson() {
    return uiJson;
  }

  /** Whether the UI is the start form of an action (its formType is START_FORM). */
  public boolean isAction() {
    try {
      JsonNode root = Json.m().readTree(uiJson);
      JsonNode value = root.has("#v") ? root.get("#v") : root;
      return "START_FORM".equals(value.path("formType").asText());
    } catch (Exception e) {
      Timber.w(e, "Could not read the form type of a React UI.");
      return false;
    }
  }
}
