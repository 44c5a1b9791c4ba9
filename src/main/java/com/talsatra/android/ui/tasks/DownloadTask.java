package com.talsatra.android.ui.tasks;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

/**
 * A download run as an AsyncTask. Downloads wait in one queue and at most
 * {@link #MAX_CONCURRENT_DOWNLOADS} run at a time; each finished task starts the next one.
 */
public abstract class DownloadTask extends AsyncTask<Void, Integer, Void> {

  private static final int MAX_CONCURRENT_DOWNLOADS = 3;
  private static final Queue<DownloadTask> pending = new ArrayDeque<>();
  private static final Set<DownloadTask> running = new HashSet<>();

  public static synchronized void enqueue(DownloadTask task) {
    pending.add(task);
    startNext();
  }

  protected static synchronized void completeAndStart(DownloadTask task) {
    running.remove(task);
    startNext();
  }

  private static void startNext() {
    while (running.size() < MAX_CONCURRENT_DOWNLOADS && !pending.isEmpty()) {
      DownloadTask next = pending.poll();
      running.add(next);
      next.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
  }
}
