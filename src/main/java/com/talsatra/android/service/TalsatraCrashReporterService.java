package com.talsatra.android.service;

import android.app.Activity;

import java.io.File;

/**
 * Handles the crash log a previous run left behind: send it by e-mail or delete it.
 */
public interface TalsatraCrashReporterService {

    void sendEmailReport(File logFile, Activity activity);

    void deleteLogFile(File logFile);
}
