/*
 * Opens a case on a feed entry with the reason the user gave, through the feed service, while a
 * progress dialog shows the working message. The entry details URL and the session's valid feeds
 * go along with the request. The task produces no value.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.R;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.SimpleTaskCallback;

import javax.inject.Inject;

/** Opens a case on a feed entry with the reason the user gave. */
public class OpenCaseTask extends ActivityBackedProgressDialogTask<Void> {

  @Inject
  FeedService service;
  @Inject
  SessionManager session;

  private final String entryId;
  private final String reason;
  private final Uri openCaseUrl;
  /**
   * Passed to the service along with the open-case URL.
   */
  private final Uri entryDetailsUrl;

  public OpenCaseTask(String entryId, String reason, Uri openCaseUrl, Uri entryDetailsUrl,
      SimpleTaskCallback<Void> callback, Context context) {
    super(callback, R.string.working, context);
    getApplicationComponent().inject(this);
    this.entryId = entryId;
    this.reason = reason;
    this.openCaseUrl = openCaseUrl;
    this.entryDetailsUrl = entryDetailsUrl;
  }

  @Override
  public Void call() throws Exception {
    // The valid feeds are read when the task runs, not when it is built.
    service.openCase(entryId, reason, openCaseUrl, entryDetailsUrl, session.getValidFeeds());
    return null;
  }
}
