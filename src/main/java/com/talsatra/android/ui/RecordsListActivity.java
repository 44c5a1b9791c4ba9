/*
 * Registers itself as the event handler of a RecordsListFragment and answers its callbacks. It
 * loads items through RecordService with the fragment's chosen facets, builds adapters through
 * RecordsAdapterFactory, refreshes the menu around loading, routes errors to handleServerError and
 * opens a record's details when it is tapped.
 */
package com.talsatra.android.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.model.records.Record;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.adapters.RecordsAdapterFactory;
import com.talsatra.android.ui.adapters.UpdatableAdapter;
import com.talsatra.android.ui.fragments.RecordsListFragment;
import com.talsatra.android.ui.fragments.TalsatraListFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * The records of a record type ("RECORD_LIST_URL", title "RECORD_TYPE_NAME"), narrowed by the
 * facets chosen; a tap opens the record.
 */
public class RecordsListActivity extends BaseTalsatraActivity implements TalsatraListFragment.ListFragmentEventHandler<Record> {

    private static final String TAG_RECORDS = "records";

    @Inject SessionManager session;
    @Inject RecordService recordService;
    @Inject RecordsAdapterFactory adapterFactory;
    @Inject ReactFeatures reactFeatures;

    private RecordsListFragment fragment;
    private Uri recordListUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the extra is missing; getItems passes it on as is.
        recordListUrl = getIntent().getParcelableExtra(ApplicationConstants.EXTRA_RECORD_LIST_URL);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // After recreation the fragment manager has already restored the fragment under
        // TAG_RECORDS, so a new one is only added when none exists. commitNow attaches it at once,
        // before the handler is set.
        fragment = (RecordsListFragment) getSupportFragmentManager().findFragmentByTag(TAG_RECORDS);
        if (fragment == null) {
            fragment = new RecordsListFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, TAG_RECORDS).commitNow();
        }
        // Runs on both paths because this activity instance is new after each recreation, and the
        // fragment must report to it.
        fragment.setEventHandler(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        String title = getIntent().getStringExtra(ApplicationConstants.EXTRA_RECORD_TYPE_NAME);
        // A missing or empty type name falls back to the generic records title.
        updateActionBar(title == null || title.isEmpty() ? getString(R.string.records_title) : title, 0);
    }

    @Override
    public List<Record> getItems() {
        // Reads the fragment's facets anew on every call, so a changed facet choice takes effect
        // on the next load.
        return recordService.getRecords(recordListUrl, fragment.getFacetsToRequest());
    }

    @Override
    public UpdatableAdapter<Record> getAdapter(List<Record> items) {
        return adapterFactory.create(items);
    }

    @Override
    public void onStartLoading() {
        // Rebuilds the options menu when loading starts; onFinishLoading does the same when it
        // ends.
        invalidateOptionsMenu();
    }

    @Override
    public void onFinishLoading() {
        invalidateOptionsMenu();
    }

    @Override
    public void onException(Exception exception) {
        handleServerError(exception);
    }

    @Override
    public void onItemClicked(Record record) {
        // Records without a link are ignored on tap.
        if (record.getLink() != null) {
            startActivity(AbstractLinkHandlingActivity.getRecordDetailsIntent(null, record.getLink().toString(),
                record.getTitle(), this, reactFeatures));
        }
    }

    @Override
    public void onLoadingSuccess(List<Record> records) {
        // Nothing to keep: the fragment holds the records it shows.
    }

    @Override
    protected String getDefaultDialogErrorTitle() {
        return getString(R.string.record_list_error_title);
    }
}
