package com.talsatra.android.model;

import java.util.Set;

/**
 * A comment posted on a feed entry, possibly closing a task, with its attachments.
 */
public class EntryComment {
  public enum CommentType {
    TYPE_COMMENT, TYPE_CLOSE_TASK
  }

  private final String comment;
  private final String parentId;
  private final CommentType commentType;
  private final Set<String> attachmentUris;

  public EntryComment(String comment, String parentId, CommentType commentType, Set<String> attachmentUris) {
    this.comment = comment;
    this.parentId = parentId;
    this.commentType = commentType;
    this.attachmentUris = attachmentUris;
  }

  public String getComment() {
    return comment;
  }

  public String getParentId() {
    return parentId;
  }

  public CommentType getCommentType() {
    return commentType;
  }

  /** Null when there are none. */
  public Set<String> getAttachmentUris() {
    return attachmentUris;
  }
}
