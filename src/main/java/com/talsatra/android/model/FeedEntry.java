/*
 * Holds one parsed feed entry: its identity and category, text, dates, people, attachments,
 * comments and the server URLs for each action it offers. Most members are plain getters and
 * setters, and the capability checks derive from that state. isTask, isSocialTask and isKudos
 * compare the category, while isApprovalTask, supportsMobileTask and supportsOpenCase only test
 * whether the matching URL was set. Participants and recipients are created empty and grow through
 * the add methods; attachments and comments stay null until a setter provides them.
 * createShareIntent builds a plain-text share from author, content and the details link.
 */
package com.talsatra.android.model;

import android.content.Intent;
import android.net.Uri;

import com.talsatra.android.database.CachedResponseTable;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a Tempo feed: a post, a task, a social task, a kudos, ... (see FeedEntryCategory),
 * with its content, people, attachments, comments and the links of the actions it supports.
 */
public class FeedEntry implements Task {
  /**
   * The full entry id with its category prefix, e.g. "t-42"; getTaskFeedEntryId returns it
   * unchanged.
   */
  private String id;
  private String feedId;
  private String feedName;
  private String inReplyTo;
  /**
   * Null when the id carries no known prefix, in which case every category check below returns
   * false.
   */
  private FeedEntryCategory category;
  private String author;
  private String content;
  /**
   * Kept as the raw string from the feed; JsonFeed fills it from published, falling back to
   * updated.
   */
  private String dateString;
  private String deadlineDateString;
  /**
   * Set from outside; no comparison with deadlineDateString happens in this class.
   */
  private boolean taskOverdue;
  private boolean taskAutoDownloadable;
  private boolean taskOfflineEnabled;
  private boolean favorite;
  private boolean subscribed;
  private boolean hasHazards;
  private boolean hasAuthorLink;
  /**
   * Set from outside and not derived from the comments list, so it can differ from that list's
   * size.
   */
  private int totalComments;
  private int totalAttachmentCount;
  /**
   * Taken from the entry's "edit" link when built by JsonFeed, and appended to the shared text by
   * createShareIntent.
   */
  private Uri entryDetailsUrl;
  /**
   * Taken from the entry's "avatar" link when built by JsonFeed.
   */
  private Uri imageUri;
  private Uri postCommentUrl;
  private Uri removeStarUrl;
  /**
   * Its presence alone marks the entry as an approval task; see isApprovalTask.
   */
  private Uri approvalTaskUrl;
  private Uri taskAttributesUrl;
  private Uri unsubscribeUrl;
  private Uri openCaseUrl;
  private Uri taskStatusUrl;
  private Uri taskAcceptUrl;
  private Uri taskFormUrl;
  private Uri closeSocialTaskUrl;
  private Uri relatedRecordsUri;
  private Uri suggestedRecipientsUrl;
  private Uri userRecordUri;
  private LabelValueTable dataTable;
  private CachedResponseTable.OfflineFormState offlineFormState;
  /**
   * Null until setAttachments is called; the list passed in is stored as is, not copied.
   */
  private List<FeedAttachment> attachments;
  /**
   * Replies are FeedEntry objects themselves; null until setComments runs, and the given list is
   * stored as is.
   */
  private ArrayList<FeedEntry> comments;
  /**
   * Starts false and can only be switched on, through setPublic.
   */
  private boolean isPublic;
  /**
   * Final and created empty, so getParticipants never returns null and callers see later
   * additions.
   */
  private final List<Participant> participants = Lists.newArrayList();
  private final List<Participant> recipients = Lists.newArrayList();

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getFeedId() {
    return feedId;
  }

  public void setFeedId(String feedId) {
    this.feedId = feedId;
  }

  public String getFeedName() {
    return feedName;
  }

  public void setFeedName(String feedName) {
    this.feedName = feedName;
  }

  public String getInReplyTo() {
    return inReplyTo;
  }

  public void setInReplyTo(String inReplyTo) {
    this.inReplyTo = inReplyTo;
  }

  public FeedEntryCategory getCategory() {
    return category;
  }

  public void setCategory(FeedEntryCategory category) {
    this.category = category;
  }

  public String getAuthor() {
    return author;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getDateString() {
    return dateString;
  }

  public void setDateString(String dateString) {
    this.dateString = dateString;
  }

  public String getDeadlineDateString() {
    return deadlineDateString;
  }

  public void setDeadlineDateString(String deadlineDateString) {
    this.deadlineDateString = deadlineDateString;
  }

  public boolean isTaskOverdue() {
    return taskOverdue;
  }

  public void setTaskOverdue(boolean taskOverdue) {
    this.taskOverdue = taskOverdue;
  }

  public boolean isTaskAutoDownloadable() {
    return taskAutoDownloadable;
  }

  public void setTaskAutoDownloadable(boolean taskAutoDownloadable) {
    this.taskAutoDownloadable = taskAutoDownloadable;
  }

  public boolean isTaskOfflineEnabled() {
    return taskOfflineEnabled;
  }

  public void setTaskOfflineEnabled(boolean taskOfflineEnabled) {
    this.taskOfflineEnabled = taskOfflineEnabled;
  }

  public boolean isFavorite() {
    return favorite;
  }

  public void setFavorite(boolean favorite) {
    this.favorite = favorite;
  }

  public boolean isSubscribed() {
    return subscribed;
  }

  public void setSubscribed(boolean subscribed) {
    this.subscribed = subscribed;
  }

  public boolean hasHazards() {
    return hasHazards;
  }

  public void setHasHazards(boolean hasHazards) {
    this.hasHazards = hasHazards;
  }

  public boolean hasAuthorLink() {
    return hasAuthorLink;
  }

  public void setHasAuthorLink(boolean hasAuthorLink) {
    this.hasAuthorLink = hasAuthorLink;
  }

  public int getTotalComments() {
    return totalComments;
  }

  public void setTotalComments(int totalComments) {
    this.totalComments = totalComments;
  }

  public int getTotalAttachmentCount() {
    return totalAttachmentCount;
  }

  public void setTotalAttachmentCount(int totalAttachmentCount) {
    this.totalAttachmentCount = totalAttachmentCount;
  }

  public Uri getEntryDetailsUrl() {
    return entryDetailsUrl;
  }

  public void setEntryDetailsUrl(Uri entryDetailsUrl) {
    this.entryDetailsUrl = entryDetailsUrl;
  }

  public Uri getImageUri() {
    return imageUri;
  }

  public void setImageUri(Uri imageUri) {
    this.imageUri = imageUri;
  }

  public Uri getPostCommentUrl() {
    return postCommentUrl;
  }

  public void setPostCommentUrl(Uri postCommentUrl) {
    this.postCommentUrl = postCommentUrl;
  }

  public Uri getRemoveStarUrl() {
    return removeStarUrl;
  }

  public void setRemoveStarUrl(Uri removeStarUrl) {
    this.removeStarUrl = removeStarUrl;
  }

  public Uri getApprovalTaskUrl() {
    return approvalTaskUrl;
  }

  public void setApprovalTaskUrl(Uri approvalTaskUrl) {
    this.approvalTaskUrl = approvalTaskUrl;
  }

  public Uri getTaskAttributesUrl() {
    return taskAttributesUrl;
  }

  public void setTaskAttributesUrl(Uri taskAttributesUrl) {
    this.taskAttributesUrl = taskAttributesUrl;
  }

  public Uri getUnsubscribeUrl() {
    return unsubscribeUrl;
  }

  public void setUnsubscribeUrl(Uri unsubscribeUrl) {
    this.unsubscribeUrl = unsubscribeUrl;
  }

  public Uri getOpenCaseUrl() {
    return openCaseUrl;
  }

  public void setOpenCaseUrl(Uri openCaseUrl) {
    this.openCaseUrl = openCaseUrl;
  }

  public Uri getTaskStatusUrl() {
    return taskStatusUrl;
  }

  public void setTaskStatusUrl(Uri taskStatusUrl) {
    this.taskStatusUrl = taskStatusUrl;
  }

  public Uri getTaskAcceptUrl() {
    return taskAcceptUrl;
  }

  public void setTaskAcceptUrl(Uri taskAcceptUrl) {
    this.taskAcceptUrl = taskAcceptUrl;
  }

  public Uri getTaskFormUrl() {
    return taskFormUrl;
  }

  public void setTaskFormUrl(Uri taskFormUrl) {
    this.taskFormUrl = taskFormUrl;
  }

  public Uri getCloseSocialTaskUrl() {
    return closeSocialTaskUrl;
  }

  public void setCloseSocialTaskUrl(Uri closeSocialTaskUrl) {
    this.closeSocialTaskUrl = closeSocialTaskUrl;
  }

  public Uri getRelatedRecordsUri() {
    return relatedRecordsUri;
  }

  public void setRelatedRecordsUri(Uri relatedRecordsUri) {
    this.relatedRecordsUri = relatedRecordsUri;
  }

  public Uri getSuggestedRecipientsUrl() {
    return suggestedRecipientsUrl;
  }

  public void setSuggestedRecipientsUrl(Uri suggestedRecipientsUrl) {
    this.suggestedRecipientsUrl = suggestedRecipientsUrl;
  }

  public Uri getUserRecordUri() {
    return userRecordUri;
  }

  public void setUserRecordUri(Uri userRecordUri) {
    this.userRecordUri = userRecordUri;
  }

  public LabelValueTable getDataTable() {
    return dataTable;
  }

  public void setDataTable(LabelValueTable dataTable) {
    this.dataTable = dataTable;
  }

  public CachedResponseTable.OfflineFormState getOfflineFormState() {
    return offlineFormState;
  }

  public void setOfflineFormState(CachedResponseTable.OfflineFormState offlineFormState) {
    this.offlineFormState = offlineFormState;
  }

  public List<FeedAttachment> getAttachments() {
    return attachments;
  }

  public void setAttachments(List<FeedAttachment> attachments) {
    this.attachments = attachments;
  }

  public ArrayList<FeedEntry> getComments() {
    return comments;
  }

  public void setComments(ArrayList<FeedEntry> comments) {
    this.comments = comments;
  }

  public boolean isPublic() {
    return isPublic;
  }

  /**
   * Takes no argument: an entry can be marked public, but nothing here clears the mark.
   */
  public void setPublic() {
    isPublic = true;
  }

  /**
   * Returns the live list, so changes made through it alter this entry.
   */
  public List<Participant> getParticipants() {
    return participants;
  }

  public void addParticipant(Participant participant) {
    participants.add(participant);
  }

  public List<Participant> getRecipients() {
    return recipients;
  }

  public void addRecipient(Participant recipient) {
    recipients.add(recipient);
  }

  @Override
  public String getTaskFeedEntryId() {
    // Returns the id with its prefix; FeedEntryCategory.removeIdPrefix strips it when the bare id
    // is needed.
    return id;
  }

  @Override
  public boolean isTask() {
    // A social task, or a null category, does not count as a task here.
    return category == FeedEntryCategory.TASK;
  }

  public boolean isSocialTask() {
    return category == FeedEntryCategory.SOCIAL_TASK;
  }

  public boolean isKudos() {
    return category == FeedEntryCategory.KUDOS;
  }

  public boolean isApprovalTask() {
    // Decided by whether the approval URL was set, independent of category, so an entry of any
    // category can report true.
    return approvalTaskUrl != null;
  }

  /** A task whose form can be opened on the device. */
  public boolean supportsMobileTask() {
    // Only the form URL is tested, not the category.
    return taskFormUrl != null;
  }

  public boolean supportsOpenCase() {
    // Likewise true exactly when an open-case URL was set.
    return openCaseUrl != null;
  }

  /** Shares the entry's author, text and link as plain text. */
  public Intent createShareIntent(String subject, String appName) {
    // With author "X", content "Done" and a details URL, the text becomes "X: Done", a blank line,
    // the URL, a blank line, then appName. With all three null it is just a blank line followed by
    // appName.
    StringBuilder text = new StringBuilder();
    if (author != null) {
      text.append(author).append(": ");
    }
    if (content != null) {
      text.append(content);
    }
    if (entryDetailsUrl != null) {
      text.append("\n\n").append(entryDetailsUrl);
    }
    // The app name is appended unconditionally as the last paragraph.
    text.append("\n\n").append(appName);
    Intent intent = new Intent(Intent.ACTION_SEND);
    // Declaring plain text lets the system offer any app that accepts text.
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    intent.putExtra(Intent.EXTRA_TEXT, text.toString());
    return intent;
  }
}
