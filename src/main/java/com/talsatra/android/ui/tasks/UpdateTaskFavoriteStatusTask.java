/*
 * Stars or unstars a task on the server in the background at the given URI.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.service.FeedService;

import javax.inject.Inject;

/** Stars or unstars a task on the server. */
public class UpdateTaskFavoriteStatusTask extends TalsatraAsyncTask<Void> {

  @Inject
  FeedService service;

  private final Uri favoriteUri;
  private final boolean favorite;

  public UpdateTaskFavoriteStatusTask(Uri favoriteUri, boolean favorite, Context context) {
    super(context);
    getApplicationComponent().inject(this);
    this.favoriteUri = favoriteUri;
    this.favorite = favorite;
  }

  @Override
  public Void call() throws Exception {
    // The flag fixed at construction picks the call: true marks the task as favorite and false
    // unmarks it.
    if (favorite) {
      service.markTaskAsFavorite(favoriteUri);
    } else {
      service.markTaskAsNotFavorite(favoriteUri);
    }
    return null;
  }
}
