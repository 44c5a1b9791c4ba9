package com.talsatra.android.model;

import android.net.Uri;

import com.talsatra.android.Json;
import com.talsatra.android.Utils;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.IOException;

/**
 * The decrypted content of a push notification: what to show, the link it opens, and the user
 * and server it is for.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushNotification {
  private String title;
  private String body;
  private String link;
  private String user;
  private String serverHost;
  private String avatar;

  public static PushNotification fromJson(String json) throws IOException {
    return Json.m().readValue(json, PushNotification.class);
  }

  public String getTitle() {
    return title;
  }

  public String getBody() {
    return body;
  }

  public String getLink() {
    return link;
  }

  public String getUser() {
    return user;
  }

  /** The server's host; when not given, the host of the link. */
  public String getServerHost() {
    return serverHost != null || link == null ? serverHost : Uri.parse(link).getHost();
  }

  public String getAvatar() {
    return avatar;
  }

  public boolean hasAvatar() {
    return !Utils.isStringBlank(avatar);
  }
}
