/*
 * Fetches one feed entry with its comments in the background, passing the session's valid feeds to
 * the service. It records the entry in the session as the single-entry feed before returning it.
 * The constructor runs injection before storing its arguments, so call can rely on both injected
 * fields.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.SimpleTaskCallback;

import javax.inject.Inject;

/** Fetches a feed entry with its comments and merges it into the session's feeds. */
public class RefreshEntryDetailsTask extends ActivityBackedProgressIndicatorTask<FeedEntry> {

  @Inject
  SessionManager session;
  @Inject
  FeedService service;

  private final String entryId;
  private final Uri entryDetailsUrl;

  public RefreshEntryDetailsTask(String entryId, Uri entryDetailsUrl, Context context, SimpleTaskCallback<FeedEntry> callback) {
    super(context);
    getApplicationComponent().inject(this);
    this.entryId = entryId;
    this.entryDetailsUrl = entryDetailsUrl;
    this.callback = callback;
  }

  @Override
  public FeedEntry call() throws Exception {
    FeedEntry entry = service.getFeedEntryWithComments(entryId, entryDetailsUrl, session.getValidFeeds());
    // This happens before the return, so anyone given the result finds the session already
    // updated.
    session.setSingleEntryFeed(entry);
    return entry;
  }
}
