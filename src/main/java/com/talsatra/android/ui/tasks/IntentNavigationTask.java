/*
 * Resolves a web address opened in the app into a link object through the link service. If
 * ActionTaskLoader can build an action bundle for that link, the action or process start form is
 * loaded at once. Otherwise the link is returned without an action or form result, to be followed
 * by the caller.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.talsatra.android.model.NavigationResult;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.LinkService;
import com.talsatra.android.service.SessionManager;
import com.torneno.type.cdt.AbstractCdt;

import javax.inject.Inject;

/**
 * Asks the server what a web address opened in the app points to. Action and start process links
 * are started at once; any other link is handed back to be followed.
 */
public class IntentNavigationTask extends ActivityBackedProgressIndicatorTask<NavigationResult> {

  @Inject
  LinkService linkService;
  @Inject
  FeedService feedService;
  @Inject
  SessionManager session;
  @Inject
  FormService formService;

  private final Uri uri;
  /**
   * Passed on as the modern UI flag of the action bundle.
   */
  private final boolean isModernUiServer;

  public IntentNavigationTask(Uri uri, boolean isModernUiServer, Context context) {
    super(context);
    getApplicationComponent().inject(this);
    this.uri = uri;
    this.isModernUiServer = isModernUiServer;
  }

  public Uri getUri() {
    return uri;
  }

  @Override
  public NavigationResult call() throws Exception {
    final AbstractCdt link = linkService.resolveLink(uri);
    // The result is null for links that are neither action nor start process links, and also when
    // the session has no template or the URL can't be built.
    final Bundle actionBundle = ActionTaskLoader.createBundleForAction(link, session, isModernUiServer);
    if (actionBundle != null) {
      final NavigationResult result = ActionTaskLoader.load(actionBundle, feedService, formService);
      // The result is rebuilt so that it carries the opened address and the resolved link instead
      // of the action URL.
      return new NavigationResult(uri, link, result.getAction(), result.getRetrievalResult());
    }
    // Neither an action nor a form result is given, which tells the receiver to follow the link
    // itself.
    return new NavigationResult(uri, link, null, null);
  }
}
