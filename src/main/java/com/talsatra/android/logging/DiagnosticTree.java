package com.talsatra.android.logging;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Timber tree for diagnostic logging. Diagnostics are written to the cache directory under
 * logs/diagnostics.txt. This tree implementation can be toggled on and off using the API described below.
 */
public class DiagnosticTree extends Timber.Tree {

  private static final String LOGS_FOLDER = "logs";
  private static final String LOG_DOCUMENT = "diagnostics.txt";
  private static final String LOG_TAG = DiagnosticTree.class.getSimpleName();

  /**
   * Not cleared by closeLog, so getLog keeps returning the path even after the file is deleted.
   */
  private File logFile;
  private PrintWriter writer;
  /**
   * Month abbreviation, day of month and 24-hour time, with no year.
   */
  private SimpleDateFormat timestampFormat = new SimpleDateFormat("MMM d HH:mm:ss", Locale.getDefault());
  private Context context;

  @Inject
  public DiagnosticTree(Context context) {
    this.context = context;
  }

  /**
   * If the log is closed, then open it and initialize it. If the log is already open this method does
   * nothing.
   *
   * @return True if the log opened successfully, false otherwise
   */
  public synchronized boolean openLog() {

    // If we're already open, do nothing but return true
    if (writer != null)
      return true;

    File logsFolder = new File(this.context.getCacheDir(), LOGS_FOLDER);
    // The result is ignored; if the folder is missing, createNewFile throws and openLog returns
    // false.
    logsFolder.mkdirs();
    logFile = new File(logsFolder, LOG_DOCUMENT);

    try {
      // If we need to create the file, then initialize it. Otherwise open it for writing using
      // the existing content
      if (logFile.createNewFile())
        initializeLog();
      else
        openLogForWriting();
      return true;
    } catch (IOException e) {
      Log.e(LOG_TAG, "Unable to open diagnostics log", e);
      return false;
    }
  }

  /**
   * Closes the open log, if present
   */
  public synchronized void closeLog() {

    // Can't close a closed log
    if (writer == null)
      return;

    // Close the writer and cleanup
    writer.close();
    writer = null;
    // Closing discards the log, so the next openLog starts a new file with a fresh header.
    logFile.delete();
  }

  /**
   * @return A File object representing the log document, or null if the log was never opened
   */
  @Nullable
  public File getLog() {
    return logFile;
  }

  @Override
  protected synchronized void log(int priority, String tag, String message, Throwable t) {
    // Lines are dropped while the log is closed.
    if (writer == null)
      return;
    String time = this.timestampFormat.format(Calendar.getInstance().getTime());
    if (tag == null) {
      writer.println(String.format("%s %s", time, message));
    } else {
      writer.println(String.format("%s %s: %s", time, tag, message));
    }
    // Flushing each line keeps the file complete if the process is killed.
    writer.flush();
  }

  private void openLogForWriting() throws FileNotFoundException {

    // Open the file for writing, use append since we may have other log lines in the file
    writer = new PrintWriter(new FileOutputStream(logFile, true));
  }

  private void initializeLog() throws FileNotFoundException {

    // For a new file, we need to initialize the writer before outputting our header
    openLogForWriting();

    writer.println("Diagnostic log started: " + Calendar.getInstance().getTime().toString());
    writer.println("====== Device Information ======");
    writer.println("Phone Model: " + Build.MODEL);
    writer.println("Manufacturer: " + Build.MANUFACTURER);
    writer.println("Brand: " + Build.BRAND);
    writer.println("Android Version: " + Build.VERSION.RELEASE);
    try {
      // This goes through Timber, not straight to writer as the lines above do.
      Timber.i("Talsatra Version: %s", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
    } catch (Exception ignore) { /* The version line is skipped if the lookup fails */ }
    writer.println(String.format("Talsatra Internal Build Number: %s (Build %s)", "20.3", "2553"));

    writer.flush();
  }


}
