/*
 * Builds FeedAdapter instances from injected services, so callers only supply a context, the
 * entries and a listener. The three-argument create makes an interactive feed by passing true to
 * the four-argument one. The four-argument create hands everything to the FeedAdapter constructor
 * and falls back to the injected Application when no context is given.
 */
package com.talsatra.android.ui.adapters;

import android.app.Application;
import android.content.Context;

import com.talsatra.android.Dates;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;

import java.util.List;

import javax.inject.Inject;

/** Creates the adapters of feed lists. */
public class FeedAdapterFactory {

  private final AvatarCache avatarCache;
  private final Application application;
  private final Dates dates;
  private final FileManager fileManager;

  @Inject
  public FeedAdapterFactory(AvatarCache avatarCache, Application application, SessionManager session, Dates dates,
      FileManager fileManager) {
    this.avatarCache = avatarCache;
    this.application = application;
    this.dates = dates;
    this.fileManager = fileManager;
  }

  /** An interactive feed whose card actions go to the listener. */
  public FeedAdapter create(Context context, List<FeedEntry> entries, FeedAdapter.FeedActionsListener listener) {
    return create(context, entries, true, listener);
  }

  public FeedAdapter create(Context context, List<FeedEntry> entries, boolean interactive,
      FeedAdapter.FeedActionsListener listener) {
    // A null context is replaced by the injected Application; the entries list and the listener go
    // to the adapter as given.
    return new FeedAdapter(context == null ? application : context, avatarCache, dates, fileManager, entries, interactive, listener);
  }
}
