/*
 * Logs JVM heap usage through Timber every 30 seconds on a background HandlerThread, while a
 * DiagnosticTree is planted to capture log output to a file. startDiagnostics opens the log,
 * plants the tree and starts the sampler. stopDiagnostics undoes these steps, but only while a
 * sampler thread exists. The runnable reposts itself through the shared handler, so the sampling
 * loop ends when that thread's looper quits.
 */
package com.talsatra.android.service;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import androidx.annotation.Nullable;

import com.talsatra.android.logging.DiagnosticTree;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Service which tracks memory usage and writes it to the diagnostic logger
 * using a background worker thread it spawns.
 */
@Singleton
public class DiagnosticsService {
    private static final float BYTES_IN_MEGABYTES = 1024f * 1024f;
    private static final long POLL_FREQUENCY_MS = 30000; // Poll frequency in milliseconds
    private static final String DIAGNOSTIC_THREAD_NAME = "Diagnostics";

    private DiagnosticTree diagnosticTree;
    // used to sample diagnostics in background thread
    private HandlerThread diagnosticThread;
    private Handler handler;

    private Runnable memoryLogger = new Runnable() {
        @Override
        public void run() {
            Runtime runtime = Runtime.getRuntime();
            // Used heap is the allocated total minus its free part, in MB; for example, 50331648
            // allocated bytes with 16777216 free gives 32.00MB.
            float used = (runtime.totalMemory() - runtime.freeMemory()) / BYTES_IN_MEGABYTES;
            float max = runtime.maxMemory() / BYTES_IN_MEGABYTES;

            Timber.i("Memory usage: %.2fMB/%.2fMB Used.", used, max);

            // Reposting itself on the same handler is what keeps the sampling going at a fixed
            // interval.
            handler.postDelayed(this, POLL_FREQUENCY_MS);
        }
    };

    @Inject
    public DiagnosticsService(final DiagnosticTree diagnosticTree) {
        this.diagnosticTree = diagnosticTree;
    }

    public void startDiagnostics() {
        diagnosticTree.openLog();
        Timber.plant(diagnosticTree);
        startDiagnosticSampler();
    }

    public void stopDiagnostics() {
        // A stop before any start, or a second stop, returns here and does nothing.
        if (diagnosticThread == null) {
            return;
        }

        diagnosticTree.closeLog();
        Timber.uproot(diagnosticTree);
        stopDiagnosticSampler();
    }

    @Nullable
    public File getLog() {
        return diagnosticTree.getLog();
    }

    private void startDiagnosticSampler() {
        // A second start leaves the running thread alone, so only one sampling loop exists.
        if (diagnosticThread != null) {
            return;
        }

        // Start our runnable on a background thread for metrics sampling
        diagnosticThread = new HandlerThread(DIAGNOSTIC_THREAD_NAME, Process.THREAD_PRIORITY_BACKGROUND);
        diagnosticThread.start();
        handler = new Handler(diagnosticThread.getLooper());
        handler.post(memoryLogger);
    }

    private void stopDiagnosticSampler() {
        // quitSafely drops the pending delayed repost, which ends the loop; the field is then set
        // to null so that a later start creates a fresh thread.
        diagnosticThread.quitSafely();
        diagnosticThread = null;
    }

}
