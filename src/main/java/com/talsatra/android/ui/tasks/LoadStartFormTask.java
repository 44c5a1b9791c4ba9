/*
 * Loads the start form of an action from its get URL, with a separate submit URL, while a progress
 * dialog shows a caller-chosen message. The form service chains straight on when the form is
 * empty, so an action without a form starts at once. The getters keep the request values readable
 * for whoever handles the result.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.service.FormService;

import javax.inject.Inject;

/** Loads the start form of an action; an action without a form is started right away. */
public class LoadStartFormTask extends ActivityBackedProgressDialogTask<FormService.ActionFormRetrievalResult> {

  @Inject
  FormService service;

  private final Uri startFormGetUrl;
  private final Uri startFormSubmitUrl;
  private final String actionName;
  private final boolean isOfflineForm;
  private final boolean useReact;

  public LoadStartFormTask(Uri startFormGetUrl, Uri startFormSubmitUrl, String actionName, boolean isOfflineForm,
      Context context, int messageResourceId, boolean useReact) {
    // No callback is passed here, unlike the other dialog tasks, and the message comes from the
    // caller.
    super(messageResourceId, context);
    getApplicationComponent().inject(this);
    this.startFormGetUrl = startFormGetUrl;
    this.startFormSubmitUrl = startFormSubmitUrl;
    this.actionName = actionName;
    this.isOfflineForm = isOfflineForm;
    this.useReact = useReact;
  }

  public Uri getStartFormGetUrl() {
    return startFormGetUrl;
  }

  public Uri getStartFormSubmitUrl() {
    return startFormSubmitUrl;
  }

  public String getActionName() {
    return actionName;
  }

  @Override
  public FormService.ActionFormRetrievalResult call() throws Exception {
    // The offline flag and the rendering choice go straight to the service.
    return service.getStartFormAndChainIfEmpty(startFormGetUrl, startFormSubmitUrl, isOfflineForm, useReact);
  }
}
