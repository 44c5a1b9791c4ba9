/*
 * Stores recent search queries for suggestions. onCreate registers the authority and query mode
 * before the parent setup runs, and the authority is a fixed prefix plus
 * ".service.TempoSearchSuggestionProvider", whatever Context is passed.
 */
package com.talsatra.android.service;

import android.content.Context;
import android.content.SearchRecentSuggestionsProvider;

public class TempoSearchSuggestionProvider extends SearchRecentSuggestionsProvider {
  public static final int MODE = DATABASE_MODE_QUERIES;

  private static final String AUTHORITY_SUFFIX = ".service."
    + TempoSearchSuggestionProvider.class.getSimpleName();


  @Override
  public boolean onCreate() {
    setupSuggestions(getAuthority(getContext()), MODE);
    return super.onCreate();
  }

  public static String getAuthority(Context context) {
    return "com.iem.talsatra" + AUTHORITY_SUFFIX;
  }
}
