/*
 * Hosts a list of search results and drives it. onCreate builds a swipe-refresh layout and adds
 * the subclass's fragment under a fixed tag. The query comes from the launching intent or a later
 * one, and onResume runs it once the screen is in front. Running a search saves the query as a
 * recent suggestion, retitles the action bar and hands the query to the fragment; submitting in
 * the options-menu search box takes the same path. The query survives recreation through the saved
 * state, and the subclass supplies the fragment and the search url.
 */
package com.talsatra.android.ui;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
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

    /**
     * The one tag used both to add the results fragment and to find it again.
     */
    private static final String TAG_RESULTS = "searchResults";
    private static final String STATE_QUERY = "query";

    @Inject SessionManager session;
    @Inject SearchService service;

    protected String query;
    /**
     * True only between receiving a query from an intent and running it. Restored state leaves it
     * false, so recreating the activity does not search again.
     */
    private boolean searchPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view tree is built in code: a SwipeRefreshLayout wrapping the frame that receives
        // the fragment, each given its resource id.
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
        // After recreation the fragment manager already holds the fragment under this tag, so no
        // second one is added. commitNow makes the fragment findable before onStart asks for it.
        if (getSupportFragmentManager().findFragmentByTag(TAG_RESULTS) == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, createSearchFragment(), TAG_RESULTS).commitNow();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the new intent rather than
        // the launching one.
        setIntent(intent);
        query = readQuery(intent);
        searchPending = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateActionBar(query == null ? "" : query, 0);
        // The search url is not kept by the fragment, so it is set on every start.
        resultsFragment().setSearchUrl(getSearchUrl());
    }

    /** A query from the intent (or a new intent while shown) is searched once the screen is in front. */
    @Override
    protected void onResume() {
        super.onResume();
        // A null query, from an intent carrying neither extra, searches nothing;
        // onCreateOptionsMenu then opens the search box instead.
        if (searchPending && query != null) {
            search(query);
        }
    }

    private void search(String newQuery) {
        searchPending = false;
        query = newQuery;
        updateActionBar(query, 0);
        // The mode passed last must match the mode the suggestion provider is configured with.
        new SearchRecentSuggestions(this, TempoSearchSuggestionProvider.getAuthority(this), 1).saveRecentQuery(query, null);
        resultsFragment().doSearchQuery(query);
    }

    private SearchListFragment resultsFragment() {
        // The cast assumes createSearchFragment returned a SearchListFragment; any other fragment
        // type throws ClassCastException here.
        return (SearchListFragment) getSupportFragmentManager().findFragmentByTag(TAG_RESULTS);
    }

    /** The search box (with the recent searches as suggestions); open at once when there is no query yet. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Uses the action bar's themed context when there is one, so the view matches the bar's
        // styling.
        final SearchView searchView = new SearchView(getSupportActionBar() != null ? getSupportActionBar().getThemedContext() : this);
        searchView.setSearchableInfo(((SearchManager) getSystemService(SEARCH_SERVICE)).getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // Clearing focus closes the keyboard. Returning true tells SearchView the submit
                // is handled, so it does not also start its own search intent.
                searchView.clearFocus();
                search(text);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Returning false leaves typing to SearchView's default behaviour; nothing is
                // searched until submit.
                return false;
            }
        });
        MenuItem item = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.menu_search).setActionView(searchView);
        // COLLAPSE_ACTION_VIEW lets the box fold into an icon; the code below expands it only when
        // there is no query yet.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        if (query == null) {
            item.expandActionView();
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate; a null query is saved as null.
        outState.putString(STATE_QUERY, query);
    }

    private static String readQuery(Intent intent) {
        String searchQuery = intent.getStringExtra(ApplicationConstants.EXTRA_SEARCH_QUERY_STRING);
        // The app's own extra wins over the standard search-intent query, and null comes back when
        // neither is present.
        return searchQuery != null ? searchQuery : intent.getStringExtra(SearchManager.QUERY);
    }

    /**
     * The list fragment showing the results; it must implement SearchListFragment.
     */
    protected abstract Fragment createSearchFragment();

    /**
     * Passed to the results fragment on every onStart.
     */
    protected abstract Uri getSearchUrl();
}
