/*
 * Base for loaders that run a single search. It keeps the search service, the search URL and the
 * query text as final fields, for subclasses to use when they load in the background.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.service.SearchService;

/** A loader that runs one search query against a search url. */
public abstract class AbstractSearchQueryLoader<D> extends SafeAsyncTaskLoader<D> {

  protected final SearchService service;
  protected final Uri searchUri;
  protected final String searchQuery;

  public AbstractSearchQueryLoader(Context context, SearchService service, Uri searchUri, String searchQuery) {
    super(context);
    this.service = service;
    this.searchUri = searchUri;
    this.searchQuery = searchQuery;
  }
}
