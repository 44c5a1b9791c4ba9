package com.talsatra.android.ui.fragments;

import android.net.Uri;

/**
 * A list fragment that shows the results of a search query.
 */
public interface SearchListFragment {

    void setSearchUrl(Uri searchUrl);

    void doSearchQuery(String query);

    boolean isSearchRunning();
}
