/*
 * Holds one person or group attached to a feed entry or a message. The four factories fix the rel,
 * and the avatar, about link, record URL and current-user mark are set afterwards through setters.
 */
package com.talsatra.android.model;

import android.net.Uri;

/**
 * A user or group taking part in a feed entry (a participant) or receiving a message (a
 * recipient). The rel names the role, as in the feed's links.
 */
public class Participant {
  /**
   * Each factory uses exactly one of these four rels, so getRel always returns one of them.
   */
  public static final String REL_USER_PARTICIPANT = "x-user-participant";
  public static final String REL_GROUP_PARTICIPANT = "x-group-participant";
  public static final String REL_USER_RECIPIENT = "x-user-recipient";
  public static final String REL_GROUP_RECIPIENT = "x-group-recipient";

  private final String rel;
  private final String display;
  private final Uri uri;
  /**
   * These stay unset until their setters are called; currentUser starts as false.
   */
  private String avatar;
  private String userAboutLink;
  private Uri userRecordUrl;
  private boolean currentUser;

  /**
   * Private, so each Participant gets its rel through one of the four factories.
   */
  private Participant(String rel, String display, Uri uri) {
    this.rel = rel;
    this.display = display;
    this.uri = uri;
  }

  public static Participant participantUser(String display) {
    return new Participant(REL_USER_PARTICIPANT, display, null);
  }

  public static Participant participantGroup(String display) {
    return new Participant(REL_GROUP_PARTICIPANT, display, null);
  }

  /**
   * Only user recipients carry a URI. The other three factories leave it null, so getUri must be
   * checked before use.
   */
  public static Participant recipientUser(String display, Uri uri) {
    return new Participant(REL_USER_RECIPIENT, display, uri);
  }

  public static Participant recipientGroup(String display) {
    return new Participant(REL_GROUP_RECIPIENT, display, null);
  }

  public String getRel() {
    return rel;
  }

  public String getDisplay() {
    return display;
  }

  public Uri getUri() {
    return uri;
  }

  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public String getUserAboutLink() {
    return userAboutLink;
  }

  public void setUserAboutLink(String userAboutLink) {
    this.userAboutLink = userAboutLink;
  }

  public Uri getUserRecordUrl() {
    return userRecordUrl;
  }

  public void setUserRecordUrl(Uri userRecordUrl) {
    this.userRecordUrl = userRecordUrl;
  }

  public boolean isCurrentUser() {
    return currentUser;
  }

  public void setCurrentUser(boolean currentUser) {
    this.currentUser = currentUser;
  }
}
