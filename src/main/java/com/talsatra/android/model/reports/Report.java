package com.talsatra.android.model.reports;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A report in the reports tab or in search results: name, title, description and the link to its
 * details.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Report {
  private String name;
  private String title;
  private String description;
  private String detailsUri;

  public String getName() {
    return name != null ? name : title;
  }

  public String getTitle() {
    return title != null ? title : name;
  }

  public String getDescription() {
    return description;
  }

  public Uri getDetailsUri() {
    return detailsUri != null ? Uri.parse(detailsUri) : null;
  }
}
