/*
 * Fetches the details feed of a report through the SAIL service, showing the activity's own
 * loading indicator. The result goes to the callback while it is attached.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.model.reports.ReportDetailsFeed;
import com.talsatra.android.service.SailService;
import com.talsatra.android.ui.SimpleTaskCallback;

import javax.inject.Inject;

/** Loads the details feed of a report. */
public class LoadReportDetailsTask extends ActivityBackedProgressIndicatorTask<ReportDetailsFeed> {

  @Inject
  SailService service;

  private final Uri reportUri;

  public LoadReportDetailsTask(Uri reportUri, Context context, SimpleTaskCallback<ReportDetailsFeed> callback) {
    super(context);
    getApplicationComponent().inject(this);
    this.reportUri = reportUri;
    // Stored in the inherited field, so a detached callback gets nothing.
    this.callback = callback;
  }

  @Override
  public ReportDetailsFeed call() throws Exception {
    return service.getReportDetailsFeed(reportUri);
  }
}
