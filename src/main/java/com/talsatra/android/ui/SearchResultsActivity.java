package com.talsatra.android.ui;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsatra.android.R;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TempoSearchSuggestionProvider;
import com.talsatra.android.ui.fragments.SearchListFragment;

import javax.inject.Inject;

/**
 * Shows the results of a search ("searchQuery", or the query of a search intent) in the list
 * fragment of its subclass; the query is kept as a recent search suggestion.
 */
public abstract class SearchResultsActivity extends BaseTalsatraActivity {

    private static final String TAG_RESULTS = "searchResults";
    private static final String STATE_QUERY = "query";

    @Inject SessionManager session;
    @Inject SearchService service;

    protected String query;
    private boolean searchPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeRefreshLayout refreshLayout = new SwipeRefreshLayout(this);
        refreshLayout.setId(R.id.swipe_refresh_layout);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        refreshLayout.addView(container);
        setContentView(refreshLayout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState != null) {
            query = savedInstanceState.getString(STATE_QUERY);
        } else {
            query = readQuery(getIntent());
            searchPending = true;
        }
        if (getSupportFragmentManager().findFragmentByTag(TAG_RESULTS) == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, createSearchFragment(), TAG_RESULTS).commitNow();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        query = readQuery(intent);
        searchPending = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateActionBar(query == null ? "" : query, 0);
        SearchListFragment fragment = (SearchListFragment) getSupportFragmentManager().findFragmentByTag(TAG_RESULTS);
        // The search url is not kept by the fragment, so it is set on every start.
        fragment.setSearchUrl(getSearchUrl());
        if (searchPending && query != null) {
            searchPending = false;
            new SearchRecentSuggestions(this, TempoSearchSuggestionProvider.getAuthority(this), 1).saveRecentQuery(query, null);
            fragment.doSearchQuery(query);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_QUERY, query);
    }

    private static String readQuery(Intent intent) {
        String searchQuery = intent.getStringExtra(ApplicationConstants.EXTRA_SEARCH_QUERY_STRING);
        return searchQuery != null ? searchQuery : intent.getStringExtra(SearchManager.QUERY);
    }

    /**
     * The list fragment showing the results; it must implement SearchListFragment.
     */
    protected abstract Fragment createSearchFragment();

    protected abstract Uri getSearchUrl();
}
