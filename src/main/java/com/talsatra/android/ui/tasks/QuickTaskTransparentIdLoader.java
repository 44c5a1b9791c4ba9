/*
 * Resolves an opaque quick-task id to its transparent id in the background by filling the
 * session's link template with it and fetching the response body as a plain string. Injection runs
 * in the constructor, so both dependencies are set before any load can run.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TemplateFactory;

import javax.inject.Inject;

/** Turns the opaque id of a quick task into the task id the task links use. */
public class QuickTaskTransparentIdLoader extends SafeAsyncTaskLoader<String> {

  @Inject
  SessionManager session;
  @Inject
  TemplateFactory templates;

  private final String opaqueId;

  public QuickTaskTransparentIdLoader(Context context, String opaqueId) {
    super(context);
    ((TalsatraApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    this.opaqueId = opaqueId;
  }

  @Override
  public String safeLoadInBackground() {
    final String transparentIdUri = session.getRelatedActionQuickTaskLinkUriTemplate().getTransparentIdUri(opaqueId);
    // A failed request throws here, and the base loader's loadInBackground wraps the exception in
    // its result instead of letting it escape.
    return templates.createTemplate().getForObject(transparentIdUri, String.class);
  }
}
