package com.talsatra.android.model;

import android.net.Uri;

import com.talsatra.android.model.actions.Action;
import com.talsatra.android.service.FormService;
import com.torneno.type.cdt.AbstractCdt;

/**
 * What a link opened in the app resolved to: the link itself and, for an action, the action and
 * the result of starting it.
 */
public class NavigationResult {
  private final Uri uri;
  private final AbstractCdt link;
  private final Action action;
  private final FormService.ActionFormRetrievalResult retrievalResult;

  public NavigationResult(Uri uri, AbstractCdt link, Action action, FormService.ActionFormRetrievalResult retrievalResult) {
    this.uri = uri;
    this.link = link;
    this.action = action;
    this.retrievalResult = retrievalResult;
  }

  public Uri getUri() {
    return uri;
  }

  public AbstractCdt getLink() {
    return link;
  }

  public Action getAction() {
    return action;
  }

  public FormService.ActionFormRetrievalResult getRetrievalResult() {
    return retrievalResult;
  }
}
