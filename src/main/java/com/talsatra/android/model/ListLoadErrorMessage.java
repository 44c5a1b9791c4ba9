package com.talsatra.android.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The title and message of an error the server returns for a list, record or entry.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListLoadErrorMessage {
  private String title;
  private String message;

  public String getTitle() {
    return title;
  }

  public String getMessage() {
    return message;
  }
}
