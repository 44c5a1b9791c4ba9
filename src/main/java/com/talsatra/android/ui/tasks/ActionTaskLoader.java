package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.loader.content.Loader;

import com.talsatra.android.model.NavigationResult;
import com.talsatra.android.model.actions.Action;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.StartProcessLink;
import com.torneno.type.cdt.TempoActionLink;

/**
 * Starts an action or process from a link: a Tempo action link is resolved to its action, whose
 * start form is then loaded; a start process link loads the start form at its url.
 */
public final class ActionTaskLoader {

  private static final String KEY_ACTION_URI = "actionUri";
  private static final String KEY_START_PROCESS_URI = "startProcessUri";
  private static final String KEY_USE_MODERN_UI = "useModernUi";

  private ActionTaskLoader() {
  }

  /** Returns null when the link is neither kind or its url can't be built. */
  public static Bundle createBundleForAction(AbstractCdt link, SessionManager session, boolean useModernUI) {
    final Bundle bundle = new Bundle();
    if (link instanceof TempoActionLink && session.getTempoActionLinkTemplate() != null) {
      final String actionUri = session.getTempoActionLinkTemplate().getActionUri((TempoActionLink) link);
      if (actionUri == null) {
        return null;
      }
      bundle.putString(KEY_ACTION_URI, actionUri);
    } else if (link instanceof StartProcessLink && session.getStartProcessLinkTemplate() != null) {
      final String startProcessUri = session.getStartProcessLinkTemplate().getStartProcessUri((StartProcessLink) link);
      if (startProcessUri == null) {
        return null;
      }
      bundle.putString(KEY_START_PROCESS_URI, startProcessUri);
    } else {
      return null;
    }
    bundle.putBoolean(KEY_USE_MODERN_UI, useModernUI);
    return bundle;
  }

  public static Loader<SafeLoaderResult<NavigationResult>> createActionTaskLoaderFromBundle(Context context,
      final Bundle bundle, final FeedService feedService, final FormService formService) {
    return new SafeAsyncTaskLoader<NavigationResult>(context) {
      @Override
      public NavigationResult safeLoadInBackground() {
        return load(bundle, feedService, formService);
      }
    };
  }

  /** Runs in the background: fetches the action if any and loads its start form. */
  static NavigationResult load(Bundle bundle, FeedService feedService, FormService formService) {
    final boolean useModernUI = bundle.getBoolean(KEY_USE_MODERN_UI);
    final String actionUri = bundle.getString(KEY_ACTION_URI);
    if (actionUri != null) {
      final Action action = feedService.getAction(Uri.parse(actionUri));
      final FormService.ActionFormRetrievalResult result = formService.getStartFormAndChainIfEmpty(
          action.getFormHref(), action.getInitiateActionHref(), false, useModernUI);
      return new NavigationResult(Uri.parse(actionUri), null, action, result);
    }
    final Uri startProcessUri = Uri.parse(bundle.getString(KEY_START_PROCESS_URI));
    final FormService.ActionFormRetrievalResult result =
        formService.getStartFormAndChainIfEmpty(startProcessUri, startProcessUri, false, useModernUI);
    return new NavigationResult(startProcessUri, null, null, result);
  }
}
