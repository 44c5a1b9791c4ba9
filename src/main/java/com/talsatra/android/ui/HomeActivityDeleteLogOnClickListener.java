/*
 * Dialog button handler that deletes a stored crash log through the home activity's crash reporter
 * service and then cancels the dialog. The activity and file are fixed at construction.
 */
package com.talsatra.android.ui;

import android.content.DialogInterface;

import java.io.File;

/**
 * Deletes the previous crash log and dismisses the dialog.
 */
class HomeActivityDeleteLogOnClickListener  implements DialogInterface.OnClickListener {
    final HomeActivity homeActivity;
    final File previousCrashLog;

    HomeActivityDeleteLogOnClickListener(HomeActivity homeActivity, File previousCrashLog) {
        this.homeActivity = homeActivity;
        this.previousCrashLog = previousCrashLog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        homeActivity.hockeyAppService.deleteLogFile(previousCrashLog);
        dialog.cancel();
    }
}
