package com.talsatra.android.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A validation error of a submitted form: the message and the parameter (field) it is about.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerErrorMessage {
  private String message;
  private String parameterId;

  public String getMessage() {
    return message;
  }

  public String getParameterId() {
    return parameterId;
  }
}
