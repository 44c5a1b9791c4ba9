/*
 * Asks FileManager for a viewable copy of an already downloaded document and returns it as a File.
 * The content type is only stored for getContentType and takes no part in call().
 */
package com.talsatra.android.ui.tasks;

import android.net.Uri;

import com.talsatra.android.service.FileManager;

import java.io.File;
import java.io.FileNotFoundException;

/** Makes a viewable (decrypted) local copy of a document that has already been downloaded. */
public class ViewDownloadedFileTask extends SafeAsyncTask<File> {

  private final Uri documentUri;
  private final String extension;
  private final String contentType;
  private final FileManager fileManager;

  public ViewDownloadedFileTask(Uri documentUri, String extension, String contentType, FileManager fileManager) {
    this.documentUri = documentUri;
    this.extension = extension;
    this.contentType = contentType;
    this.fileManager = fileManager;
  }

  public String getContentType() {
    return contentType;
  }

  @Override
  public File call() throws Exception {
    File file = fileManager.getViewableDocument(documentUri, extension);
    // A null from getViewableDocument is turned into a FileNotFoundException naming the uri, so
    // call() never returns null.
    if (file == null) {
      throw new FileNotFoundException("No downloaded file for " + documentUri);
    }
    return file;
  }
}
