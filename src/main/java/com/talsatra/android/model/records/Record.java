package com.talsatra.android.model.records;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * A record in a list or in search results: title, description, date, image (an avatar for
 * people records, otherwise an icon with a short name) and the link to its details.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Record {
  private String title;
  private String description;
  private String shortName;
  private Date date;
  private String imageUrl;
  private boolean avatar;
  private String link;

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public String getShortName() {
    return shortName;
  }

  public Date getDate() {
    return date;
  }

  public Uri getImageUrl() {
    return imageUrl != null ? Uri.parse(imageUrl) : null;
  }

  public boolean isAvatar() {
    return avatar;
  }

  public Uri getLink() {
    return link != null ? Uri.parse(link) : null;
  }
}
