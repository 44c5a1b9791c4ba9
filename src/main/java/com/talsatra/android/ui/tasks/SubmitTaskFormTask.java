/*
 * Submits a filled form in the background with the pressed button's label and value, the task id,
 * the React flag and the session's valid feeds. It returns the service's form result, which may
 * describe a chained form. A progress dialog with the working text shows while it runs.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.R;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.forms.FieldContainer;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.SimpleTaskCallback;

import javax.inject.Inject;

/** Submits a filled form with the pressed button; the result may be a chained form. */
public class SubmitTaskFormTask extends ActivityBackedProgressDialogTask<FormService.FormResult> {

  @Inject
  FormService service;
  @Inject
  SessionManager session;

  private final Uri formPostUrl;
  private final FieldContainer form;
  private final LabelValue buttonLabelValue;
  private final String taskId;
  private final boolean useReact;

  public SubmitTaskFormTask(Uri formPostUrl, FieldContainer form, LabelValue buttonLabelValue, String taskId,
      boolean useReact, SimpleTaskCallback<FormService.FormResult> callback, Context context) {
    super(callback, R.string.working, context);
    getApplicationComponent().inject(this);
    this.formPostUrl = formPostUrl;
    this.form = form;
    this.buttonLabelValue = buttonLabelValue;
    this.taskId = taskId;
    this.useReact = useReact;
  }

  @Override
  public FormService.FormResult call() throws Exception {
    FormService.FormResult result = service.submitTaskForm(formPostUrl, form, buttonLabelValue, taskId, useReact,
        session.getValidFeeds());
    // Reached only when the submit returned without throwing, so a failed submission leaves the
    // task refresh flag untouched.
    session.markTasksRefreshNeeded();
    return result;
  }
}
