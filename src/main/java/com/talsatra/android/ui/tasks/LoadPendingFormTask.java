/*
 * Rebuilds the interface of a form saved offline, with its pending values restored, while a
 * progress dialog shows the loading message. The form is found only by its offline UUID, which the
 * form service resolves.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;

import com.talsatra.android.R;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.SimpleTaskCallback;

import javax.inject.Inject;

/** Builds the interface of a form saved offline, with its pending values restored. */
public class LoadPendingFormTask extends ActivityBackedProgressDialogTask<FormService.PendingFormUiResult> {

  @Inject
  FormService service;
  @Inject
  SessionManager session;

  private final String offlineFormUuid;

  public LoadPendingFormTask(String offlineFormUuid, SimpleTaskCallback<FormService.PendingFormUiResult> callback,
      Context context) {
    super(callback, R.string.loading_dialog, context);
    getApplicationComponent().inject(this);
    // Identifies the saved form that call restores.
    this.offlineFormUuid = offlineFormUuid;
  }

  @Override
  public FormService.PendingFormUiResult call() throws Exception {
    // The UUID is passed on as given; no check is made that the form still exists.
    return service.getPendingFormUi(offlineFormUuid);
  }
}
