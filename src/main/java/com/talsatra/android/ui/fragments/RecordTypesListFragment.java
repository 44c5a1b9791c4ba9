/*
 * Shows the record types fetched from the records URL of the session, and a tap opens the records
 * list of that type. The hosting activity must implement RecordTypesListFragmentListener, which
 * onAttach checks. The activity is held as the listener only between attach and detach, and it
 * receives the loaded types and indicator updates. The adapter comes from an injected factory, and
 * an empty result shows a generic empty-list message.
 */
package com.talsatra.android.ui.fragments;

import android.app.Activity;
import android.content.Intent;

import com.talsatra.android.R;
import com.talsatra.android.model.records.RecordType;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.ApplicationConstants;
import com.talsatra.android.ui.RecordsListActivity;
import com.talsatra.android.ui.adapters.RecordTypesAdapterFactory;
import com.talsatra.android.ui.adapters.UpdatableAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * The records tab of the home screen on servers without SAIL records: the record types; a tap
 * lists the records of the type.
 */
public class RecordTypesListFragment extends TalsatraTabListFragment<RecordType> {

    /**
     * Declared here as well as in the offline-aware parent, and the injector fills both.
     */
    @Inject SessionManager session;
    @Inject RecordService recordService;
    @Inject RecordTypesAdapterFactory adapterFactory;

    /**
     * Null before onAttach and after onDetach, so every callback checks it before use.
     */
    private RecordTypesListFragmentListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Adding the fragment to any other activity fails at attach time instead of at the first
        // callback.
        if (!(activity instanceof RecordTypesListFragmentListener)) {
            throw new IllegalStateException("This fragment can only be added to an Activity that implements "
                + RecordTypesListFragmentListener.class.getSimpleName());
        }
        listener = (RecordTypesListFragmentListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps a load that finishes after detach from calling into the old
        // activity.
        listener = null;
    }

    @Override
    public List<RecordType> getItems() {
        // The types always come from the records URL held by the session at the time of the load.
        return recordService.getRecordTypes(session.getRecordsUrl());
    }

    @Override
    public void onListItemClicked(RecordType recordType) {
        // The records list is told which list to load and what title to show through the two
        // extras below.
        Intent intent = new Intent(getActivity(), RecordsListActivity.class);
        intent.putExtra(ApplicationConstants.EXTRA_RECORD_LIST_URL, recordType.getRecordListUri());
        intent.putExtra(ApplicationConstants.EXTRA_RECORD_TYPE_NAME, recordType.getName());
        startActivity(intent);
    }

    @Override
    public void onLoadingSuccess(List<RecordType> recordTypes) {
        // A load that completes while the fragment is detached is not reported.
        if (listener != null) {
            listener.onRecordTypesLoadingSuccess(recordTypes);
        }
    }

    @Override
    public int getNoItemsResourceId() {
        return R.string.list_fragment_empty;
    }

    @Override
    public UpdatableAdapter<RecordType> getAdapter(List<RecordType> recordTypes) {
        return adapterFactory.create(recordTypes);
    }

    @Override
    public void onIndicatorUpdate() {
        if (listener != null) {
            // Indicator updates are passed to the activity only while it is attached.
            listener.onIndicatorUpdate();
        }
    }

    @Override
    public String getDefaultDialogErrorTitle() {
        return getString(R.string.record_types_error_title);
    }

    /**
     * The activity showing the record types, told when they are loaded.
     */
    public interface RecordTypesListFragmentListener {

        void onRecordTypesLoadingSuccess(List<RecordType> recordTypes);

        void onIndicatorUpdate();
    }
}
