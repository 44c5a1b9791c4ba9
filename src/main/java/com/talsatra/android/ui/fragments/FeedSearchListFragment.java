/*
 * Runs a feed search and shows the results through the feed list behaviour inherited from
 * NewsFeedListFragment. doSearchQuery records the query and restarts the refresh loader, whose
 * callbacks here build a search loader from searchUrl and that query. The load-more loader id
 * instead pages on from the feed already shown. Results are kept in the session's search-results
 * feed rather than the normal one. The last query is saved across recreation, so a rebuilt
 * fragment with no results yet shows its loading view.
 */
package com.talsatra.android.ui.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.loader.content.Loader;

import com.talsatra.android.R;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.FeedListLoaderResult;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.FeedSearchResultsActivity;
import com.talsatra.android.ui.tasks.AbstractSearchQueryLoader;
import com.talsatra.android.ui.tasks.SafeAsyncTaskLoader;
import com.talsatra.android.ui.tasks.SafeLoaderResult;

import javax.inject.Inject;

public class FeedSearchListFragment extends NewsFeedListFragment implements SearchListFragment {

  /**
   * Bundle key for lastQuery, written in onSaveInstanceState and read in onActivityCreated.
   */
  private static final String BUNDLE_KEY_LAST_QUERY = "lastQuery";
  @Inject SearchService searchService;

  /**
   * Set by setSearchUrl and read only when a query loader is created, so it has to be set before
   * doSearchQuery.
   */
  private Uri searchUrl;
  private SearchFeedLoaderCallbacks searchCallbacks = new SearchFeedLoaderCallbacks();
  private String lastQuery;

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    if (savedInstanceState != null) {
      lastQuery = savedInstanceState.getString(BUNDLE_KEY_LAST_QUERY);
    }

    // A query is stored but there are no search results in the session yet
    if (session.getSearchResultsFeed() == null && lastQuery != null) {
      this.showLoadingView();
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putString(BUNDLE_KEY_LAST_QUERY, lastQuery);
  }

  @Override
  protected void updateEmptyText(Feed feed) {
    // The feed argument is ignored; a search always shows the same no-results text.
    setEmptyText(getString(R.string.no_results_found));
  }

  @Override
  public void setSearchUrl(Uri searchUrl) {
    this.searchUrl = searchUrl;

  }

  @Override
  public void doSearchQuery(String query) {
    // Remember the last query for when we recreate fragment
    lastQuery = query;

    // The query and URL are read inside onCreateLoader, so they must be set before this call;
    // restarting lets a new query replace a loader still running an older one.
    this.createOrRestartLoader(R.id.feed_refresh_loader);
  }

  @Override
  protected FeedListFragment.FeedLoaderCallbacks getCallbacks() {
    return searchCallbacks;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Drops the search action from this screen's menu; nothing is inflated here.
    menu.removeItem(R.id.menu_search);
  }

  @Override
  public boolean isSearchRunning() {
    return isRefreshRunning();
  }

  @Override
  public Feed getSessionFeed() {
    return session.getSearchResultsFeed();
  }

  @Override
  protected void updateSessionFeed(Feed feed) {
    // A null feed leaves both the session entry and currentFeed as they were.
    if (feed != null) {
      session.setSearchResultsFeed(feed);
      currentFeed = feed;
    }
  }

  @Override
  protected boolean reloadOnGainedConnectivity() {
    // Returns false, so regaining a connection does not rerun the search on its own.
    return false;
  }

  private class SearchFeedLoaderCallbacks extends FeedLoaderCallbacks {

    @Override
    @NonNull public Loader<SafeLoaderResult<FeedListLoaderResult>> onCreateLoader(int id, Bundle args) {
      // The load-more id pages from currentFeed; any other id, the refresh loader included, shows
      // the loading view and starts a fresh query.
      if (id == R.id.feed_load_more_loader) {
        return new SearchLoadMoreLoader(getActivity(), searchService, currentFeed);
      } else {
        showLoadingView();
        return new FeedSearchQueryLoader(getActivity(), searchService, searchUrl, lastQuery);
      }
    }

    @Override
    public void onLoadFinally(Loader<?> loader) {
      super.onLoadFinally(loader);
      // Only a FeedSearchResultsActivity host is told that loading ended; other hosts are skipped.
      if (getActivity() instanceof FeedSearchResultsActivity) {
        ((FeedSearchResultsActivity)getActivity()).onFinishLoading();
      }
    }

    @Override
    protected void onOfflineException(Throwable throwable) {
      // getActivity() is null once detached, hence the check; a host that is not a
      // BaseTalsatraActivity fails at this cast.
      BaseTalsatraActivity activity = (BaseTalsatraActivity) getActivity();
      if (activity != null) {
        activity.handleServerError(throwable);
      }
    }
  }

  public static class FeedSearchQueryLoader extends AbstractSearchQueryLoader<FeedListLoaderResult> {

    public FeedSearchQueryLoader(Context context, SearchService searchService, Uri searchUrl, String searchQuery) {
      super(context, searchService, searchUrl, searchQuery);
    }

    @Override
    public FeedListLoaderResult safeLoadInBackground() {
      // service, searchUri and searchQuery are inherited from AbstractSearchQueryLoader, which
      // sets them from the constructor arguments.
      return new FeedListLoaderResult(service.getFeedSearchResults(searchUri, searchQuery));
    }
  }

  public static class SearchLoadMoreLoader extends SafeAsyncTaskLoader<FeedListLoaderResult> {

    SearchService service;
    Feed currentFeed;

    public SearchLoadMoreLoader(Context context, SearchService service, Feed currentFeed) {
      super(context);
      this.service = service;
      this.currentFeed = currentFeed;
    }

    @Override
    public FeedListLoaderResult safeLoadInBackground() {
      // Any value this call returns is not used; the result wraps the Feed reference captured when
      // the loader was built.
      service.getMoreFeedSearchResults(currentFeed);
      return new FeedListLoaderResult(currentFeed);
    }
  }
}
