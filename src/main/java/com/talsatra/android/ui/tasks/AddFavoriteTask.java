package com.talsatra.android.ui.tasks;

import android.net.Uri;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.ui.BaseTalsatraActivity;

import javax.inject.Inject;

/** Stars a feed entry on the server; the local feeds are updated by the caller beforehand. */
public class AddFavoriteTask extends TalsatraAsyncTask<Void> {

  @Inject
  FeedService service;

  private final String entryId;
  private final Uri addFavoriteUrl;

  public AddFavoriteTask(String entryId, Uri addFavoriteUrl, BaseTalsatraActivity activity) {
    super(activity);
    getApplicationComponent().inject(this);
    this.entryId = entryId;
    this.addFavoriteUrl = addFavoriteUrl;
  }

  @Override
  public Void call() throws Exception {
    service.addFavorite(entryId, addFavoriteUrl);
    return null;
  }
}
