package com.talsatra.android.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A pre-SAIL ("mobile") form as sent by the server: its title, whether it starts a process, and
 * its fields. A form without data is not enabled for mobile.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonTaskForm {
  private String title;
  private boolean startForm;
  private List<JsonInterfaceField> data;

  public String getTitle() {
    return title;
  }

  public boolean isStartForm() {
    return startForm;
  }

  public List<JsonInterfaceField> getData() {
    return data;
  }
}
