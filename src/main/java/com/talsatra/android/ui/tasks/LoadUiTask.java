/*
 * Fetches the SAIL interface at a URI through the SAIL service, showing the activity's own loading
 * indicator.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.android.service.SailService;

import javax.inject.Inject;

/** Loads a SAIL interface. */
public class LoadUiTask extends ActivityBackedProgressIndicatorTask<DynamicUserInterface> {

  @Inject
  SailService service;

  private final Uri uri;

  public LoadUiTask(Uri uri, Context context) {
    super(context);
    getApplicationComponent().inject(this);
    // No callback is set here, so a result is delivered only after attachCallback.
    this.uri = uri;
  }

  @Override
  public DynamicUserInterface call() throws Exception {
    return service.getUi(uri);
  }
}
