package com.talsatra.android.service;

import android.app.Activity;
import android.content.Intent;

import com.talsatra.android.R;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Local crash reporting (the crash-reporting backend is not part of this build): the crash log is
 * offered to a mail or sharing app as an attachment, and deleted on request.
 */
public class TalsatraCrashReporterServiceImpl implements TalsatraCrashReporterService {

    private static final String TEXT_PLAIN = "text/plain";

    @Inject
    public TalsatraCrashReporterServiceImpl() {
    }

    @Override
    public void sendEmailReport(File logFile, Activity activity) {
        if (logFile == null || !logFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(TEXT_PLAIN)
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_STREAM, FileManager.getSharableUri(activity, logFile))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_logs_chooser)));
    }

    @Override
    public void deleteLogFile(File logFile) {
        if (logFile != null && logFile.exists() && !logFile.delete()) {
            Timber.w("Could not delete the crash log %s", logFile);
        }
    }
}
