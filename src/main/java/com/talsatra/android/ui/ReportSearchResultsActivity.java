/*
 * Lists reports from a search, using a ReportSearchListFragment for the list and
 * ReportsAdapterFactory for its rows. A tap opens the report in the React screen when the
 * modern-UI flag is on, otherwise in ReportDetailsActivity. Each successful load is stored in the
 * session.
 */
package com.talsatra.android.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.model.reports.Report;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import com.talsatra.android.ui.adapters.UpdatableAdapter;
import com.talsatra.android.ui.fragments.ReportSearchListFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Reports matching a search ("REPORT_SEARCH_URL", "searchQuery"); a tap opens the report.
 */
public class ReportSearchResultsActivity extends ListSearchResultsActivity<Report> {

    @Inject ReportsAdapterFactory adapterFactory;
    @Inject ReactFeatures reactFeatures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The handler is set only after super.onCreate. The cast that follows expects a
        // ReportSearchListFragment in fragment_container at that point; any other fragment, or
        // none, makes it throw.
        super.onCreate(savedInstanceState);
        ((ReportSearchListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).setEventHandler(this);
    }

    @Override
    protected Fragment createSearchFragment() {
        return new ReportSearchListFragment();
    }

    @Override
    protected Uri getSearchUrl() {
        return getIntent().getParcelableExtra(ApplicationConstants.EXTRA_REPORT_SEARCH_URL);
    }

    @Override
    public UpdatableAdapter<Report> getAdapter(List<Report> items) {
        return adapterFactory.create(items);
    }

    @Override
    public void onItemClicked(Report report) {
        if (reactFeatures.isModernUiEnabled()) {
            ReactSailActivity.startReactReport(report.getDetailsUri(), report.getName(), this, intentProvider);
        } else {
            // The native path passes only the URI and the name.
            Intent intent = new Intent(this, ReportDetailsActivity.class);
            intent.putExtra(ApplicationConstants.EXTRA_READONLY_URI, report.getDetailsUri());
            intent.putExtra(ApplicationConstants.EXTRA_READONLY_NAME, report.getName());
            startActivity(intent);
        }
    }

    @Override
    public void onLoadingSuccess(List<Report> data) {
        // Hands each successfully loaded list to the session.
        session.setSearchResultsReports(data);
    }
}
