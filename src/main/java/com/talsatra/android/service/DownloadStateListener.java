/*
 * Callbacks about a document or image download. Every callback carries the document Uri, so one
 * listener can tell several downloads apart.
 */
package com.talsatra.android.service;

import android.net.Uri;

/**
 * Told how a document or image download goes.
 */
public interface DownloadStateListener {

    void onDownloadSuccess(Uri documentUri, String contentType, String contentDisposition);

    void onDownloadMetadataSuccess(Uri documentUri, String contentType, String contentDisposition);

    void onDownloadError(Uri documentUri, Exception e);

    void onDownloadProgress(Uri documentUri, int percent);
}
