/*
 * Lists the reports that match a search query, using a loader that runs only after doSearchQuery
 * has stored a query. Call setSearchUrl before searching, because the loader reads searchUrl when
 * it is created. doSearchQuery clears the shown items and restarts the loader, which asks
 * SearchService for report results in the background. The createOrRestartLoader override keeps
 * every load from starting while no query is stored. A regained connection triggers no reload, and
 * an empty result shows a no-results message.
 */
package com.talsatra.android.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.loader.content.Loader;

import com.talsatra.android.R;
import com.talsatra.android.model.reports.Report;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.ui.tasks.AbstractSearchQueryLoader;
import com.talsatra.android.ui.tasks.SafeLoaderResult;

import java.util.List;

import javax.inject.Inject;

/**
 * Reports matching a search query; the list loads only once a query is given.
 */
public class ReportSearchListFragment extends TalsatraListFragment<Report> implements SearchListFragment {

    @Inject SearchService searchService;

    private Uri searchUrl;
    /**
     * Null until the first search, and while it is null no loader starts.
     */
    private String lastQuery;

    @Override
    public void setSearchUrl(Uri searchUrl) {
        this.searchUrl = searchUrl;
    }

    @Override
    public void doSearchQuery(String query) {
        lastQuery = query;
        // Drops the previous query's results before the loader restarts for the new query.
        items = null;
        createOrRestartLoader(LOADER_LOAD_DATA);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after the parent's view setup so it replaces whatever empty-list text the parent
        // chose.
        setNoItemsResourceId(R.string.no_results_found);
    }

    @Override
    public boolean isSearchRunning() {
        return isLoadDataRunning();
    }

    @Override
    protected void createOrRestartLoader(int loaderType) {
        // Nothing is loaded before a query is given.
        if (lastQuery != null) {
            super.createOrRestartLoader(loaderType);
        }
    }

    @Override
    protected boolean reloadOnGainedConnectivity() {
        // A regained connection does not rerun the last search on its own.
        return false;
    }

    @Override
    public Loader<SafeLoaderResult<List<Report>>> onCreateLoader(int id, Bundle bundle) {
        // Only the data loader is served; any other id gets no loader.
        if (id != LOADER_LOAD_DATA) {
            return null;
        }
        // The URL and query are captured when the loader is created, which is why doSearchQuery
        // stores the query first.
        return new AbstractSearchQueryLoader<List<Report>>(getActivity(), searchService, searchUrl, lastQuery) {
            @Override
            public List<Report> safeLoadInBackground() {
                return service.getReportSearchResults(searchUri, searchQuery);
            }
        };
    }
}
