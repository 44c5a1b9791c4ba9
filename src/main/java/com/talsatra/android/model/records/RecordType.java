package com.talsatra.android.model.records;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A type of records (e.g. Customers) in the records tab: name, description, icon and the link to
 * its list.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordType {
  private String name;
  private String description;
  private String iconUrl;
  private String recordListUri;

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public Uri getIconUrl() {
    return iconUrl != null ? Uri.parse(iconUrl) : null;
  }

  public Uri getRecordListUri() {
    return recordListUri != null ? Uri.parse(recordListUri) : null;
  }
}
