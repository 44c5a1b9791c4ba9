package com.talsatra.android.service.filePicker;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.talsatra.android.Utils;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.List;

/**
 * Handles copying files on a background thread before the FilePicker object
 * can process the result and update the record metadata value.  Responsible for
 * handling success and failure logic, and then passing these results back to the FilePicker.
 */
public class FileCopyManager {

  /**
   * Holds tasks waiting to run. The running task has already been taken out, and copyInProgress
   * allows only one copy at a time.
   */
  private final List<CopyFileFromContentResolverTask> copyTaskQueue = Lists.newArrayList();
  private boolean copyInProgress;
  private final FilePicker filePicker;

  public FileCopyManager(FilePicker filePicker) {
    this.filePicker = filePicker;
  }

  /**
   * Add a task to the queue upon selecting a local file
   *
   * @param cId cId that is unique to this JSON metadata
   * @param context context of the app
   * @param fileMetadata FileMetadata object
   * @param file the destination file in our internal app cache
   */
  public void copyFile(String cId, Context context, FileMetadata fileMetadata, File file) {
    CopyFileFromContentResolverTask task = new CopyFileFromContentResolverTask(cId, context, fileMetadata, this, file);
    copyTaskQueue.add(task);
    executeNextTaskInQueue();
  }

  /**
   * Notify the file picker that the copy has successfully completed
   *
   * @param cId cId that is unique to this JSON metadata
   * @param metadata FileMetadata object that includes the new file path of the copied file
   */
  public void onFileCopySuccess(String cId, FileMetadata metadata) {
    // notify FilePicker so the record metadata can be updated
    filePicker.onFileCopySuccess(cId, metadata);
    // Success and failure both clear the in-progress flag and start the next queued task, so the
    // queue drains one task at a time.
    copyComplete();
  }

  public void onFileCopyFailure(String cId, FileMetadata metadata) {
    // notify FilePicker so the record metadata can be updated with the error status
    filePicker.onFileCopyFailure(cId, metadata);
    copyComplete();
  }

  /**
   * Called if the JSON path is removed before the copy completes, so that the
   * pending copy for that file is not performed.
   *
   * @param cId identifier of the metadata that should be removed from queue
   */
  public void removeTaskFromQueue(String cId) {
    if (Utils.isStringBlank(cId)) {
      return;
    }

    // Only tasks still waiting can be removed. The running task is no longer in the list and keeps
    // going. The loop returns right after remove, so only the first match goes and the for-each
    // iterator is not used after the list changes.
    for (CopyFileFromContentResolverTask task : copyTaskQueue) {
      if (cId.equals(task.getFileMetadataId())) {
        copyTaskQueue.remove(task);
        return;
      }
    }
  }

  /**
   * Remove all items from queue in case of context change
   */
  public void removeAllTasks() {
    // A task already running is not stopped. When it calls back, copyComplete starts whatever has
    // been queued since then.
    copyTaskQueue.clear();
  }

  /**
   * Execute the next task in queue only if there is no copy in progress
   */
  private void executeNextTaskInQueue() {
    if (!copyInProgress && copyTaskQueue.size() > 0) {
      // Dequeued before execute and flagged straight after, so at most one task is running at a
      // time.
      CopyFileFromContentResolverTask task = copyTaskQueue.remove(0);
      task.execute();
      copyInProgress = true;
    }
  }

  /**
   * Set copy progress as complete.  Then execute any more remaining tasks in the queue.
   */
  private void copyComplete() {
    copyInProgress = false;
    executeNextTaskInQueue();
  }

  @VisibleForTesting
  public boolean isCopyInProgress() {
    return copyInProgress;
  }

  @VisibleForTesting
  public void setCopyInProgress(boolean copyInProgress) {
    this.copyInProgress = copyInProgress;
  }

  @VisibleForTesting
  public List<CopyFileFromContentResolverTask> getCopyTaskQueue() {
    return copyTaskQueue;
  }

  @VisibleForTesting
  public void addToQueue(CopyFileFromContentResolverTask task) {
    copyTaskQueue.add(task);
  }

}
