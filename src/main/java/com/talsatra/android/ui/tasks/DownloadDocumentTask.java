/*
 * Downloads a URL into a caller-supplied OutputStream on a background thread and relays progress
 * and the outcome to a DownloadStateListener. The DownloadState callback given to downloadFile
 * forwards progress through publishProgress and records the content type and disposition in
 * fields. onPostExecute reports either the caught exception or success with those recorded values,
 * then calls completeAndStart with this task.
 */
package com.talsatra.android.ui.tasks;

import android.net.Uri;
import android.util.Log;

import com.talsatra.android.service.DownloadStateListener;
import com.talsatra.android.service.FileService;

import java.io.OutputStream;

/**
 * An {@link android.os.AsyncTask} wrapper around the {@link FileService} for downloading files
 */
public class DownloadDocumentTask extends DownloadTask {

  private final static String LOG_TAG = DownloadDocumentTask.class.getSimpleName();

  private final FileService service;
  private final OutputStream downloadLocation;
  private final Uri downloadUrl;
  private final DownloadStateListener listener;
  private String contentType;
  private String contentDisposition;
  private Exception exception;

  public DownloadDocumentTask(final Uri downloadUrl,
      final OutputStream downloadLocation,
      final FileService service,
      final DownloadStateListener listener) {
    super();
    this.service = service;
    this.downloadLocation = downloadLocation;
    this.downloadUrl = downloadUrl;
    this.listener = listener;
  }

  @Override
  protected Void doInBackground(Void... params) {
    try {
      service.downloadFile(downloadLocation, downloadUrl, new FileService.DownloadState() {
        @Override
        public void onProgressUpdate(int progress) {
          // publishProgress delivers the value to onProgressUpdate on the main thread, so the
          // listener is not called from the download thread.
          publishProgress(progress);
        }

        @Override
        public void onMetadataReceived(String contentType, String contentDisposition) {
          DownloadDocumentTask.this.contentType = contentType;
          DownloadDocumentTask.this.contentDisposition = contentDisposition;
        }
      });
    } catch (Exception e) {
      Log.e(LOG_TAG, "Problem downloading file. ", e);
      exception = e;
    }
    return null;
  }

  @Override
  protected void onProgressUpdate(Integer... values) {
    // Only the first value is forwarded, because each publishProgress call here passes a single
    // integer.
    listener.onDownloadProgress(downloadUrl, values[0]);
  }

  @Override
  protected void onPostExecute(Void aVoid) {
    if (exception != null) {
      listener.onDownloadError(downloadUrl, exception);
    } else {
      // If onMetadataReceived was never called, both values passed here are still null.
      listener.onDownloadSuccess(downloadUrl, this.contentType, this.contentDisposition);
    }
    completeAndStart(this);
  }
}
