/*
 * Adapts ListSearchResultsActivity to records. It supplies the list fragment, the search URL from
 * the intent and adapters from RecordsAdapterFactory. A tapped record that has a link opens
 * RecordDetailsActivity, and each loaded result list is stored in the session.
 */
package com.talsatra.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talsatra.android.model.records.Record;
import com.talsatra.android.ui.adapters.RecordsAdapterFactory;
import com.talsatra.android.ui.adapters.UpdatableAdapter;
import com.talsatra.android.ui.fragments.RecordSearchListFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Records of a record type matching a search ("RECORD_SEARCH" url, "searchQuery").
 */
public class RecordSearchResultsActivity extends ListSearchResultsActivity<Record> {

    @Inject RecordsAdapterFactory adapterFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After super.onCreate the container must hold a RecordSearchListFragment, or the cast
        // below fails. The handler is set on every creation, recreation included.
        super.onCreate(savedInstanceState);
        ((RecordSearchListFragment) getSupportFragmentManager().findFragmentById(com.talsatra.android.R.id.fragment_container))
            .setEventHandler(this);
    }

    @Override
    protected Fragment createSearchFragment() {
        return new RecordSearchListFragment();
    }

    @Override
    protected Uri getSearchUrl() {
        return getIntent().getParcelableExtra(ApplicationConstants.EXTRA_RECORD_SEARCH_URL);
    }

    @Override
    public UpdatableAdapter<Record> getAdapter(List<Record> items) {
        return adapterFactory.create(items);
    }

    @Override
    public void onItemClicked(Record record) {
        // A record with no link does nothing when tapped.
        if (record.getLink() != null) {
            Intent intent = new Intent(this, RecordDetailsActivity.class);
            intent.putExtra(ApplicationConstants.EXTRA_READONLY_URI, record.getLink());
            intent.putExtra(ApplicationConstants.EXTRA_READONLY_NAME, record.getTitle());
            startActivity(intent);
        }
    }

    @Override
    public void onLoadingSuccess(List<Record> data) {
        // Hands each successfully loaded list to the session.
        session.setSearchResultsRecords(data);
    }
}
