package com.talsatra.android.model.records;

import com.talsatra.android.Json;
import com.facebook.react.bridge.ReadableMap;

import java.io.IOException;

/**
 * An action offered on a record list (e.g. "New customer"), as sent by the React screen: its
 * title, its Font Awesome icon (hex code) and its link as typed-value JSON.
 */
public class RecordListAction {
  private final String title;
  private final String iconId;
  private final String link;

  public RecordListAction(ReadableMap map) throws IOException {
    this.title = map.hasKey("title") ? map.getString("title") : null;
    this.iconId = map.hasKey("icon") ? map.getString("icon") : null;
    Object linkValue = map.hasKey("link") ? map.toHashMap().get("link") : null;
    this.link = linkValue == null || linkValue instanceof String ? (String) linkValue : Json.m().writeValueAsString(linkValue);
  }

  public String getTitle() {
    return title;
  }

  public String getIconId() {
    return iconId;
  }

  public String getLink() {
    return link;
  }
}
