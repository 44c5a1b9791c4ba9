package com.talsatra.android.model;

/**
 * The kind of a feed entry, told by the prefix of its id: e.g. "t-42" is a task.
 */
public enum FeedEntryCategory {
  POST("p-"),
  TASK("t-"),
  SOCIAL_TASK("s-"),
  KUDOS("k-"),
  HAZARD("h-"),
  COMMENT("c-"),
  EVENT("e-");

  private final String idPrefix;

  FeedEntryCategory(String idPrefix) {
    this.idPrefix = idPrefix;
  }

  /** The category's name, for logs. */
  public String getText() {
    return name().toLowerCase();
  }

  public String getIdPrefix() {
    return idPrefix;
  }

  /** The id without this category's prefix; an id without it is returned unchanged. */
  public String removeIdPrefix(String entryId) {
    return entryId != null && entryId.startsWith(idPrefix) ? entryId.substring(idPrefix.length()) : entryId;
  }

  /**
   * @throws IllegalArgumentException for an id with no known prefix
   */
  public static FeedEntryCategory fromEntryId(String entryId) {
    for (FeedEntryCategory category : values()) {
      if (entryId != null && entryId.startsWith(category.idPrefix)) {
        return category;
      }
    }
    throw new IllegalArgumentException("Unknown feed entry id: " + entryId);
  }
}
