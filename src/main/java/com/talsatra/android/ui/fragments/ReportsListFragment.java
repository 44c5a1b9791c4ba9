/*
 * Shows the reports fetched from the reports URL of the session, and a tap opens the chosen
 * report. The hosting activity must implement ReportsListFragmentListener, which onAttach checks.
 * The activity is held as the listener only between attach and detach, and it receives the loaded
 * reports and indicator updates. Opening a report goes either to a React-based activity or to the
 * older details activity, chosen each time by the modern-UI flag of the injected feature settings.
 */
package com.talsatra.android.ui.fragments;

import android.app.Activity;

import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.model.reports.Report;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SailService;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.ReportDetailsActivity;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import com.talsatra.android.ui.adapters.UpdatableAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * The reports tab of the home screen: the reports of the server's reports menu; a tap opens one.
 */
public class ReportsListFragment extends TalsatraTabListFragment<Report> {

    @Inject SailService sailService;
    @Inject ReportsAdapterFactory adapterFactory;
    @Inject ReactFeatures reactFeatures;
    @Inject IntentProvider intentProvider;

    /**
     * Null before onAttach and after onDetach, so every callback checks it before use.
     */
    private ReportsListFragmentListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Adding the fragment to any other activity fails at attach time.
        if (!(activity instanceof ReportsListFragmentListener)) {
            throw new IllegalStateException("This fragment can only be added to an Activity that implements "
                + ReportsListFragmentListener.class.getSimpleName());
        }
        listener = (ReportsListFragmentListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps a load that finishes after detach from calling into the old
        // activity.
        listener = null;
    }

    @Override
    public List<Report> getItems() {
        return sailService.getReports(session.getReportsUrl());
    }

    @Override
    public void onListItemClicked(Report report) {
        // The flag is read at each tap, so a change to it affects the next report opened.
        if (reactFeatures.isModernUiEnabled()) {
            // The React path needs only a plain activity plus the intent provider to build its
            // launch intent.
            ReactSailActivity.startReactReport(report.getDetailsUri(), report.getName(), getActivity(), intentProvider);
        } else {
            // The cast throws ClassCastException unless the host is an
            // AbstractLinkHandlingActivity.
            ReportDetailsActivity.startSailReport(report.getDetailsUri(), report.getName(), (AbstractLinkHandlingActivity) getActivity());
        }
    }

    @Override
    public void onLoadingSuccess(List<Report> reports) {
        if (listener != null) {
            // A load that completes while the fragment is detached is not reported.
            listener.onReportsLoadingSuccess(reports);
        }
    }

    @Override
    public int getNoItemsResourceId() {
        return R.string.list_fragment_empty;
    }

    @Override
    public UpdatableAdapter<Report> getAdapter(List<Report> reports) {
        return adapterFactory.create(reports);
    }

    @Override
    public void onIndicatorUpdate() {
        if (listener != null) {
            listener.onIndicatorUpdate();
        }
    }

    @Override
    public String getDefaultDialogErrorTitle() {
        // The error dialog title reuses the title string of the reports screen.
        return getString(R.string.reports_title);
    }

    /**
     * The activity showing the reports, told when they are loaded.
     */
    public interface ReportsListFragmentListener {

        void onReportsLoadingSuccess(List<Report> reports);

        void onIndicatorUpdate();
    }
}
