/*
 * Posts a message in the background to the chosen recipients with the given category, visibility
 * and attachment URLs, showing a progress dialog with the working text meanwhile. The send URL and
 * news feed are read from the session when call runs, not when the task is built. Injection
 * happens first in the constructor, so both fields are set before execution.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;

import com.talsatra.android.R;
import com.talsatra.android.model.FeedEntryCategory;
import com.talsatra.android.model.Participant;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.SimpleTaskCallback;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/** Posts a message, kudos or social task to the chosen people and groups. */
public class SendMessageTask extends ActivityBackedProgressDialogTask<Void> {

  @Inject
  FeedService service;
  @Inject
  SessionManager session;

  private final String message;
  private final List<Participant> recipients;
  private final FeedEntryCategory category;
  /**
   * Boxed, so null can be passed to the service unchanged alongside true and false.
   */
  private final Boolean visibility;
  private final Set<String> attachmentUrls;

  public SendMessageTask(String message, List<Participant> recipients, FeedEntryCategory category, Boolean visibility,
      Set<String> attachmentUrls, SimpleTaskCallback<Void> callback, Context context) {
    super(callback, R.string.working, context);
    getApplicationComponent().inject(this);
    this.message = message;
    this.recipients = recipients;
    this.category = category;
    this.visibility = visibility;
    this.attachmentUrls = attachmentUrls;
  }

  @Override
  public Void call() throws Exception {
    service.postMessage(message, recipients, category, visibility, session.getSendMessageUrl(), session.getNewsFeed(),
        attachmentUrls);
    return null;
  }
}
