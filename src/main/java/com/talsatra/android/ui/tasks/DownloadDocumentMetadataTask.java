/*
 * Fetches only the response headers for a URL on a background thread, then reports its content
 * type and content disposition to a DownloadStateListener. doInBackground stores either the
 * headers or the caught exception in fields. onPostExecute reads those fields to choose exactly
 * one listener callback, then calls completeAndStart with this task.
 */
package com.talsatra.android.ui.tasks;

import android.net.Uri;
import android.util.Log;

import com.talsatra.android.service.DownloadStateListener;
import com.talsatra.android.service.FileService;

import org.springframework.http.HttpHeaders;

/**
 * An {@link android.os.AsyncTask} for fetching the metadata (content type and disposition)
 * for a web URL
 */
public class DownloadDocumentMetadataTask extends DownloadTask {

  private final static String LOG_TAG = DownloadDocumentMetadataTask.class.getSimpleName();
  private final FileService service;
  private final Uri downloadUrl;
  private final DownloadStateListener listener;
  private Exception exception;
  private HttpHeaders headers;

  public DownloadDocumentMetadataTask(final Uri downloadUrl,
      final FileService service,
      final DownloadStateListener listener) {
    super();
    this.service = service;
    this.downloadUrl = downloadUrl;
    this.listener = listener;
  }

  @Override
  protected Void doInBackground(Void... params) {
    try {
      headers = service.getFileHeaders(downloadUrl);
    } catch (Exception e) {
      Log.e(LOG_TAG, "Problem downloading metadata. ", e);
      exception = e;
    }
    return null;
  }

  @Override
  protected void onPostExecute(Void aVoid) {
    if (exception != null) {
      listener.onDownloadError(downloadUrl, exception);
    } else {
      // A missing Content-Type header yields a null contentType rather than an exception. getFirst
      // gives the first Content-Disposition value, or null if there is none.
      String contentType = headers.getContentType() != null ? headers.getContentType().toString() : null;
      String contentDisposition = headers.getFirst("Content-Disposition");
      // Both values are required. If either is null, the listener receives an
      // IllegalStateException through onDownloadError instead of a success.
      if (contentType != null && contentDisposition != null) {
        listener.onDownloadMetadataSuccess(downloadUrl, contentType, contentDisposition);
      } else {
        listener.onDownloadError(downloadUrl, new IllegalStateException("The file headers did not contain the expected information."));
      }
    }
    completeAndStart(this);
  }
}
