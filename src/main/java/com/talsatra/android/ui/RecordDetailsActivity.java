package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talsatra.android.R;
import com.talsatra.android.model.records.RecordDetailsFeed;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.tasks.ActivityBackedProgressIndicatorTask;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.ui.tasks.LoadRecordDetailsTask;
import com.talsatra.android.ui.tasks.TaskHolder;

/**
 * A record's dashboard ("READONLY_DETAIL_URL", dashboard "RECORD_DASHBOARD_URL_STUB", summary by
 * default) rendered natively.
 */
public class RecordDetailsActivity extends StandaloneSailActivity {

    private RecordDetailsFeed details;

    /**
     * Opens the record of a user: the React view on modern servers, this screen otherwise.
     */
    public static void startUserRecordActivity(Activity activity, Uri userRecordUri, String name, boolean useReact) {
        Intent intent = new Intent(activity, useReact ? ReactRecordDetailsActivity.class : RecordDetailsActivity.class);
        intent.putExtra(ApplicationConstants.EXTRA_READONLY_URI, userRecordUri);
        intent.putExtra(ApplicationConstants.EXTRA_READONLY_NAME, name);
        activity.startActivity(intent);
    }

    @Override
    protected void fetchSailUi(CustomInterfaceFragment fragment) {
        Uri recordUri = getUiUrl();
        if (recordUri == null) {
            return;
        }
        String dashboard = getIntent().getStringExtra(ApplicationConstants.EXTRA_RECORD_DASHBOARD_URL_STUB);
        loading = true;
        final LoadRecordDetailsTask task = LoadRecordDetailsTask.create(recordUri, this,
            "filter-" + (dashboard == null ? ApplicationConstants.DEFAULT_RECORD_DASHBOARD : dashboard), details, null, null, false);
        taskHolder.addTaskHolder(new TaskHolder.TaskInstance<LoadRecordDetailsTask.LoadRecordDetailsResult, ActivityBackedProgressIndicatorTask<LoadRecordDetailsTask.LoadRecordDetailsResult>, StandaloneSailActivity>(task) {
            @Override
            protected SimpleTaskCallback<LoadRecordDetailsTask.LoadRecordDetailsResult> getTaskCallback(StandaloneSailActivity activity) {
                return ((RecordDetailsActivity) activity).new RecordDetailsCallback();
            }
        }, this);
        task.execute();
    }

    @Override
    protected String getDefaultDialogErrorTitle() {
        return getString(R.string.record_details_error_title);
    }

    class RecordDetailsCallback extends AbstractLoadUiCallback<LoadRecordDetailsTask.LoadRecordDetailsResult>
        implements LoadRecordDetailsTask.LoadDetailsCallback {
        @Override
        public void onTaskSuccess(LoadRecordDetailsTask.LoadRecordDetailsResult result) {
            details = result.getRecordDetails();
            if (result.getUi() != null) {
                showUi(result.getUi());
            }
        }

        @Override
        public void onRecordDetailsTaskException(Exception exception, RecordDetailsFeed recordDetails) {
            details = recordDetails;
            onTaskException(exception);
        }

        @Override
        public void onTaskFinally(InjectingAsyncTask<?> task) {
            loading = false;
            super.onTaskFinally(task);
        }
    }
}
