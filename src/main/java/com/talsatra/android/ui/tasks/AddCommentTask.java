/*
 * Posts a comment on a feed entry, with its comment type and any attachment URLs, while a progress
 * dialog shows the working message. The services are injected in the constructor. call hands the
 * stored values and the session's valid feeds to the feed service and returns the Feed it produces
 * for the callback.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.R;
import com.talsatra.android.model.EntryComment;
import com.talsatra.android.model.Feed;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.SimpleTaskCallback;

import java.util.Set;

import javax.inject.Inject;

/** Posts a comment (or the closing comment of a social task) on a feed entry. */
public class AddCommentTask extends ActivityBackedProgressDialogTask<Feed> {

  /**
   * Injected fields stay null until the inject call in the constructor.
   */
  @Inject
  SessionManager session;
  @Inject
  FeedService service;

  private final String comment;
  private final String entryId;
  private final Uri commentUrl;
  /**
   * Decides whether this is a plain comment or the closing comment of a social task.
   */
  private final EntryComment.CommentType commentType;
  private final Set<String> attachmentUrls;

  public AddCommentTask(String comment, String entryId, Uri commentUrl, EntryComment.CommentType commentType,
      Set<String> attachmentUrls, SimpleTaskCallback<Feed> callback, Context context) {
    super(callback, R.string.working, context);
    // This must run before call, which uses both injected services.
    getApplicationComponent().inject(this);
    this.comment = comment;
    this.entryId = entryId;
    this.commentUrl = commentUrl;
    this.commentType = commentType;
    this.attachmentUrls = attachmentUrls;
  }

  @Override
  public Feed call() throws Exception {
    // The valid feeds are read when the task runs, not when it is built.
    return service.postComment(comment, entryId, commentUrl, session.getValidFeeds(), commentType, attachmentUrls);
  }
}
