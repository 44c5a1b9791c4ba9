/*
 * Dialog button handler that gives a stored crash log and the home activity to the crash reporter
 * service's e-mail report. Unlike the delete handler, it does not cancel the dialog itself.
 */
package com.talsatra.android.ui;

import android.content.DialogInterface;

import java.io.File;

/**
 * Sends the previous crash log as an e-mail report.
 */
class HomeActivitySendReportOnClickListener implements DialogInterface.OnClickListener {
    final HomeActivity homeActivity;
    final File previousCrashLog;

    HomeActivitySendReportOnClickListener(HomeActivity homeActivity, File previousCrashLog) {
        this.homeActivity = homeActivity;
        this.previousCrashLog = previousCrashLog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        homeActivity.hockeyAppService.sendEmailReport(previousCrashLog, homeActivity);
    }
}
