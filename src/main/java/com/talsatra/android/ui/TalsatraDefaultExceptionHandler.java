package com.talsatra.android.ui;

import android.app.AlertDialog;
import android.util.Log;

import com.talsatra.android.R;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Writes an uncaught exception to the log file of the home screen before handing it to the
 * previous handler, and offers to send or delete the log of the previous crash.
 */
public class TalsatraDefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String LOG_TAG = TalsatraDefaultExceptionHandler.class.getSimpleName();

    private final HomeActivity activity;
    private final File logFile;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public TalsatraDefaultExceptionHandler(HomeActivity activity) {
        this.activity = activity;
        this.logFile = activity.getLogFile();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A handler installed by an earlier home screen is skipped, so handlers do not chain.
        while (current instanceof TalsatraDefaultExceptionHandler) {
            current = ((TalsatraDefaultExceptionHandler) current).previousHandler;
        }
        this.previousHandler = current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try (PrintWriter writer = new PrintWriter(new FileWriter(logFile, true))) {
            writer.println(new Date() + " " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Could not write the crash log.", e);
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * If the last run crashed, asks whether to send its log or delete it.
     */
    public File getPreviousCrashLog() {
        if (logFile == null || !logFile.exists() || logFile.length() == 0) {
            return null;
        }
        // Moved aside, since the home screen deletes the current log right after.
        File previousLog = new File(logFile.getParentFile(), "Previous" + logFile.getName());
        logFile.renameTo(previousLog);
        new AlertDialog.Builder(activity)
            .setTitle(R.string.generic_error_title)
            .setMessage(R.string.generic_error)
            .setPositiveButton(R.string.send_logs_chooser, new HomeActivitySendReportOnClickListener(activity, previousLog))
            .setNegativeButton(R.string.clear, new HomeActivityDeleteLogOnClickListener(activity, previousLog))
            .show();
        return previousLog;
    }
}
