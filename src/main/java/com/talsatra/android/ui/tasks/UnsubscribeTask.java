/*
 * Unsubscribes from a feed in the background, giving the service the feed id, the unsubscribe URL
 * and the session's news feed. On failure the inherited handling runs, and then the activity
 * handles the server error.
 */
package com.talsatra.android.ui.tasks;

import android.net.Uri;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.BaseTalsatraActivity;

import javax.inject.Inject;

/** Unsubscribes the user from a discussion and drops its entries from the news feed. */
public class UnsubscribeTask extends TalsatraAsyncTask<Void> {

  @Inject
  FeedService service;
  @Inject
  SessionManager session;

  private final String feedId;
  private final Uri unsubscribeUrl;
  private final BaseTalsatraActivity activity;

  public UnsubscribeTask(String feedId, Uri unsubscribeUrl, BaseTalsatraActivity activity) {
    super(activity);
    getApplicationComponent().inject(this);
    this.feedId = feedId;
    this.unsubscribeUrl = unsubscribeUrl;
    this.activity = activity;
  }

  @Override
  public Void call() throws Exception {
    service.unsubscribe(feedId, unsubscribeUrl, session.getNewsFeed());
    return null;
  }

  @Override
  protected void onException(Exception e) {
    // The base handling runs first, then the activity gets the same exception.
    super.onException(e);
    activity.handleServerError(e);
  }
}
