package com.talsatra.android.model.records;

import android.net.Uri;

/**
 * A record related to a feed entry: its title, its type and the link to it.
 */
public class RelatedRecord {
  private final String title;
  private final String recordType;
  private final Uri link;

  public RelatedRecord(String title, String recordType, Uri link) {
    this.title = title;
    this.recordType = recordType;
    this.link = link;
  }

  public String getTitle() {
    return title;
  }

  public String getRecordType() {
    return recordType;
  }

  public Uri getLink() {
    return link;
  }
}
