/*
 * Lists the records that match a search query, using a loader that runs only after doSearchQuery
 * has stored a query. Call setSearchUrl before searching, because the loader reads the search
 * endpoint from searchUrl when it is created. doSearchQuery clears the shown items and restarts
 * the loader. The loader's background work asks SearchService for record results at the stored URL
 * and query. The createOrRestartLoader override keeps every load from starting while no query is
 * stored, and a regained connection triggers no reload.
 */
package com.talsatra.android.ui.fragments;

import android.net.Uri;
import android.os.Bundle;

import androidx.loader.content.Loader;

import com.talsatra.android.model.records.Record;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.ui.tasks.AbstractSearchQueryLoader;
import com.talsatra.android.ui.tasks.SafeLoaderResult;

import java.util.List;

import javax.inject.Inject;

/**
 * Records matching a search query; the list loads only once a query is given.
 */
public class RecordSearchListFragment extends RecordsListFragment implements SearchListFragment {

    @Inject SearchService searchService;

    /**
     * Read when the loader is created, so a URL set after a search has started only affects later
     * searches.
     */
    private Uri searchUrl;
    /**
     * Null until the first search, and while it is null createOrRestartLoader starts nothing.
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
        createOrRestartLoader(LOADER_RECORD_LOAD_LIST);
    }

    @Override
    public boolean isSearchRunning() {
        // A search counts as running exactly while the list's data load is running.
        return isLoadDataRunning();
    }

    @Override
    protected void createOrRestartLoader(int loaderId) {
        // Nothing is loaded before a query is given.
        if (lastQuery != null) {
            super.createOrRestartLoader(loaderId);
        }
    }

    @Override
    protected boolean reloadOnGainedConnectivity() {
        // Returning false keeps a regained connection from rerunning the last search on its own.
        return false;
    }

    @Override
    public Loader<SafeLoaderResult<List<Record>>> onCreateLoader(int id, Bundle args) {
        // This fragment creates only the list loader; any other id gets no loader.
        if (id != LOADER_RECORD_LOAD_LIST) {
            return null;
        }
        // The loader takes searchUrl and lastQuery as they are at creation time, which is why
        // doSearchQuery stores the query before restarting.
        return new AbstractSearchQueryLoader<List<Record>>(getActivity(), searchService, searchUrl, lastQuery) {
            @Override
            public List<Record> safeLoadInBackground() {
                return service.getRecordSearchResults(searchUri, searchQuery);
            }
        };
    }
}
