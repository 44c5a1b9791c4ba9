package com.talsatra.android.model;

import java.util.List;
import java.util.Set;

/**
 * A message posted to the news feed: text, recipients, kind (post or social task), whether it is
 * public, and its attachments.
 */
public class Message {
  private final String message;
  private final List<Participant> participants;
  private final FeedEntryCategory category;
  private final Boolean visibility;
  private final Set<String> attachmentUris;

  public Message(String message, List<Participant> participants, FeedEntryCategory category, Boolean visibility,
                 Set<String> attachmentUris) {
    this.message = message;
    this.participants = participants;
    this.category = category;
    this.visibility = visibility;
    this.attachmentUris = attachmentUris;
  }

  public String getMessage() {
    return message;
  }

  public List<Participant> getParticipants() {
    return participants;
  }

  public FeedEntryCategory getCategory() {
    return category;
  }

  public Boolean getVisibility() {
    return visibility;
  }

  public Set<String> getAttachmentUris() {
    return attachmentUris;
  }
}
