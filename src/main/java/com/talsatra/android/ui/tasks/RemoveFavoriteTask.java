package com.talsatra.android.ui.tasks;

import android.net.Uri;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.ui.BaseTalsatraActivity;

import javax.inject.Inject;

/** Removes the star of a feed entry on the server; the local feeds are updated by the caller beforehand. */
public class RemoveFavoriteTask extends TalsatraAsyncTask<Void> {

  @Inject
  FeedService service;

  private final Uri removeFavoriteUrl;

  public RemoveFavoriteTask(Uri removeFavoriteUrl, BaseTalsatraActivity activity) {
    super(activity);
    getApplicationComponent().inject(this);
    this.removeFavoriteUrl = removeFavoriteUrl;
  }

  @Override
  public Void call() throws Exception {
    service.removeFavorite(removeFavoriteUrl);
    return null;
  }
}
