/*
 * Loads a report's feed with LoadReportDetailsTask, takes the report title from the feed when it
 * has one, and then renders the interface at the feed's details URI through loadUi.
 * startSailReport is the way in from another activity.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.talsatra.android.R;
import com.talsatra.android.model.reports.ReportDetailsFeed;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.tasks.ActivityBackedProgressIndicatorTask;
import com.talsatra.android.ui.tasks.LoadReportDetailsTask;
import com.talsatra.android.ui.tasks.TaskHolder;

/**
 * A report rendered natively: the report's feed names the interface that shows it.
 */
public class ReportDetailsActivity extends StandaloneSailActivity {

    public static void startSailReport(Uri reportUri, String title, Activity activity) {
        // Puts the report URI and title under the read-only extras, and uses the reports title for
        // error dialogs.
        Intent intent = new Intent(activity, ReportDetailsActivity.class);
        intent.putExtra(ApplicationConstants.EXTRA_READONLY_URI, reportUri);
        intent.putExtra(ApplicationConstants.EXTRA_READONLY_NAME, title);
        intent.putExtra(ApplicationConstants.EXTRA_ERROR_DIALOG_TITLE, activity.getString(R.string.reports_title));
        activity.startActivity(intent);
    }

    @Override
    protected void fetchSailUi(CustomInterfaceFragment fragment) {
        Uri reportUri = getUiUrl();
        // With no URI nothing is fetched and loading is left unchanged.
        if (reportUri == null) {
            return;
        }
        // Set before the task starts and cleared in ReportFeedCallback.onTaskFinally.
        loading = true;
        final LoadReportDetailsTask task = new LoadReportDetailsTask(reportUri, this, null);
        taskHolder.addTaskHolder(new TaskHolder.TaskInstance<ReportDetailsFeed, ActivityBackedProgressIndicatorTask<ReportDetailsFeed>, StandaloneSailActivity>(task) {
            @Override
            protected SimpleTaskCallback<ReportDetailsFeed> getTaskCallback(StandaloneSailActivity activity) {
                // The callback is built from the activity the holder passes in, not from the one
                // that started the task, so the result reaches whichever instance is attached at
                // that point.
                return ((ReportDetailsActivity) activity).new ReportFeedCallback();
            }
        }, this);
        task.execute();
    }

    class ReportFeedCallback extends AbstractLoadUiCallback<ReportDetailsFeed> {
        @Override
        public void onTaskSuccess(ReportDetailsFeed feed) {
            // If the feed has no title, both title and the action bar keep their current values.
            if (feed.getReportTitle() != null) {
                title = feed.getReportTitle();
                updateActionBar(title, 0);
            }
            loadUi(feed.getReportDetailsUri());
        }

        @Override
        public void onTaskFinally(com.talsatra.android.ui.tasks.InjectingAsyncTask<?> task) {
            // Cleared before super, so the base callback already sees loading as false.
            loading = false;
            super.onTaskFinally(task);
        }
    }
}
