/*
 * Saves a form's label-value table to the server's save-inputs URL in the background without
 * submitting the form, with a progress dialog showing the working text while it runs. Injection
 * runs in the constructor before the URL and values are stored.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.R;
import com.talsatra.android.model.LabelValueTable;
import com.talsatra.android.service.FormService;
import com.talsatra.android.ui.SimpleTaskCallback;

import javax.inject.Inject;

/** Saves the values entered in a form on the server without submitting it. */
public class SaveFormValuesTask extends ActivityBackedProgressDialogTask<Void> {

  @Inject
  FormService service;

  private final Uri saveInputsUrl;
  private final LabelValueTable values;

  public SaveFormValuesTask(Uri saveInputsUrl, LabelValueTable values, SimpleTaskCallback<Void> callback,
      Context context) {
    super(callback, R.string.working, context);
    getApplicationComponent().inject(this);
    this.saveInputsUrl = saveInputsUrl;
    this.values = values;
  }

  @Override
  public Void call() throws Exception {
    service.saveFormValues(saveInputsUrl, values);
    return null;
  }
}
