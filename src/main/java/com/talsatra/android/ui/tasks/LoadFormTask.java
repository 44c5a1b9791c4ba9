/*
 * Accepts a task on the server and stores its form through the form service, using the session's
 * valid feeds, while a progress dialog shows the loading message. The returned FormResult is what
 * a form screen shows.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.R;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.SimpleTaskCallback;

import javax.inject.Inject;

/** Accepts a task and stores its form, so that a form screen can show it. */
public class LoadFormTask extends ActivityBackedProgressDialogTask<FormService.FormResult> {

  @Inject
  FormService service;
  @Inject
  SessionManager session;

  private final Uri formUrl;
  private final String taskId;
  /**
   * Passed to the service to choose which form rendering is fetched.
   */
  private final boolean useReact;

  public LoadFormTask(Uri formUrl, String taskId, boolean useReact, SimpleTaskCallback<FormService.FormResult> callback,
      Context context) {
    super(callback, R.string.loading_dialog, context);
    getApplicationComponent().inject(this);
    this.formUrl = formUrl;
    this.taskId = taskId;
    this.useReact = useReact;
  }

  @Override
  public FormService.FormResult call() throws Exception {
    // The valid feeds are read when the task runs, not when it is built.
    return service.acceptAndStorePreviousTaskForm(formUrl, taskId, useReact, session.getValidFeeds());
  }
}
