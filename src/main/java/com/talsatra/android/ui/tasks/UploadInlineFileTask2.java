/*
 * Copies, prepares and uploads one file of a multiple-file upload field as a background task,
 * working on a FileUploadData item instead of a single field value. call() copies content-resolver
 * data into a temp or offline file, may swap in a rotated image copy, then with a reevaluation
 * engine mirrors the file into the engine's offline file and hands it to the item's value setter.
 * Each new FileUploadData is built from the current one, and the final one is posted to the field
 * on the UI thread before the upload. Cancellation sets a volatile flag that call checks once,
 * after the copy.
 */
package com.talsatra.android.ui.tasks;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import com.talsatra.android.Images;
import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.InlineFileUploadResponse;
import com.talsatra.android.model.forms.FileUploadData;
import com.talsatra.android.model.forms.MultipleFileUploadField;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.google.common.io.ByteStreams;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

public class UploadInlineFileTask2 extends SafeAsyncTask<InlineFileUploadResponse> {
  private final Uri uploadServletUrl;
  private final MultipleFileUploadField uploadField;
  private final FormService service;
  private final ReevaluationEngine.ReevaluationValueSetter paramSetter;
  private final Activity activity;
  private final ReevaluationEngine engine;
  private final FileManager fileManager;
  private final String path;
  private final ContentResolver contentResolver;
  /**
   * Replaced during call() by the copied and prepared items; getFileUploadData returns whichever
   * one is current.
   */
  private FileUploadData fileUploadData;
  private volatile boolean isCancelled;

  public UploadInlineFileTask2(
      Uri uploadServletUrl,
      MultipleFileUploadField uploadField,
      FileUploadData fileUploadData,
      FormService service,
      Activity activity,
      ReevaluationEngine engine,
      FileManager fileManager) {
    this.uploadServletUrl = uploadServletUrl;
    this.uploadField = uploadField;
    this.service = service;
    this.fileUploadData = fileUploadData;
    // Taken from the upload data at construction; call() uses it only when an engine is present.
    this.paramSetter = fileUploadData.getReevaluationValueSetter();
    this.activity = activity;
    this.engine = engine;
    this.fileManager = fileManager;
    // Fixed at construction to the URI string for uncopied files, else the source path.
    this.path = fileUploadData.isFileNotCopied() ? fileUploadData.getUri().toString() : fileUploadData.getUploadSourcePath();
    contentResolver = activity.getContentResolver();
  }

  public MultipleFileUploadField getUploadField() {
    return uploadField;
  }

  public FileUploadData getFileUploadData() {
    return fileUploadData;
  }

  public String getPath() {
    return path;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Recorded before delegating so call() can stop after copying even when the running task is
    // not interrupted.
    isCancelled = true;
    return super.cancel(mayInterruptIfRunning);
  }

  public boolean isValid() {
    return !isCancelled;
  }

  /**
   * Returns null if cancelled during the copy step, otherwise the service's response; copy and
   * upload exceptions propagate.
   */
  @Override
  public InlineFileUploadResponse call() throws Exception {
    if (fileUploadData.isFileNotCopied()) {
      fileUploadData = copyFileFromContentResolver(fileUploadData.getUri());
      // Checked only here; a later cancel does not stop preparing or uploading.
      if (isCancelled) {
        return null;
      }
    }

    fileUploadData = prepareValue();

    //With a reevaluation engine, use its offline file when no prepared upload file exists yet
    if (engine != null) {
      if (fileUploadData.getPreparedUploadFile() == null) {
        File file = engine.getOfflineFile(fileUploadData.getUploadSourceFile().getName());
        if (file != null) {
          fileUploadData.setPreparedUploadFile(file);
          // Copy the source file over the offline file. A failed copy throws instead of
          // proceeding silently.
          copyFile(fileUploadData.getUploadSourceFile(), fileUploadData.getPreparedUploadFile());
        }
      }
      //Pass the upload file to the reevaluation value setter.
      paramSetter.setUploadFile(fileUploadData.getFileForUpload());
    }

    updateFileUploadData(fileUploadData);
    // No activity id is sent with this upload.
    return service.uploadInlineFile(
        fileUploadData.getFileForUpload(), fileUploadData.getFileName(), null, uploadServletUrl);
  }

  /**
   * Names the local file after the item's existing file name, checks that it stays inside the temp
   * folder, then copies the URI's bytes into it or into the engine's offline file for offline
   * forms.
   */
  private FileUploadData copyFileFromContentResolver(Uri uri) throws Exception {
    String displayName = fileUploadData.getFileName();

    File file = new File(fileManager.getTempFolderPath(), displayName);
    // Resolving "." canonically makes the folder comparable with the file's canonical path.
    String tempFolderPath = new File(fileManager.getTempFolderPath(), ".").getCanonicalPath();
    // A name such as "../x" resolves outside the temp folder, so the prefix check fails and
    // SecurityException is thrown; the trailing separator also rejects a sibling folder whose name
    // merely starts with the temp folder's name.
    if (!file.getCanonicalPath().startsWith(tempFolderPath + File.separator)) {
      throw new SecurityException("Invalid file");
    }

    if (engine != null && engine.isOfflineForm()) {
      file = engine.getOfflineFile(file.getName());
    }

    try (InputStream in = contentResolver.openInputStream(uri);
        OutputStream out = new FileOutputStream(file)) {
      ByteStreams.copy(in, out);
    }

    // this.fileUploadData refers to the field, since the local variable shadows it; the current
    // item is passed to create.
    FileUploadData fileUploadData = FileUploadData.create(file.getAbsolutePath(), null, this.fileUploadData); // uses sourcePath from file path
    fileUploadData.setFileName(displayName);
    if (fileUploadData.canShowThumbnail()) {
      fileUploadData.setThumbnail(getThumbnail(file.getAbsolutePath()));
    }
    fileUploadData.setPreparedUploadFile(file);

    return fileUploadData;
  }

  private void updateFileUploadData(final FileUploadData fileUploadData) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        uploadField.updateFileUploadData(fileUploadData);
      }
    });
  }

  /**
   * Returns the current item unless it can show a thumbnail and needs rotation; a null rotated
   * file also falls back to the unrotated item.
   */
  private FileUploadData prepareValue() {
    if (!fileUploadData.canShowThumbnail()) {
      return fileUploadData;
    }

    //Rotate the image according to its orientation
    String AOSourcePath = fileUploadData.getUploadSourcePath();
    int rotation = Images.getImageOrientation(AOSourcePath);

    if (!Images.shouldImageBeRotated(rotation)) {
      return fileUploadData;
    }

    File bmFile = Images.getRotatedFile(rotation, AOSourcePath, activity);
    if (bmFile == null) {
      return fileUploadData;
    }

    return FileUploadData.create(
        bmFile.getAbsolutePath(),
        getThumbnail(bmFile.getAbsolutePath()),
        this.fileUploadData);
  }

  private Bitmap getThumbnail(String path) {
    return Images.generateThumbnail(path,
        activity.getResources().getDimensionPixelSize(R.dimen.image_upload_preview_height),
        activity.getResources().getDimensionPixelSize(R.dimen.image_upload_preview_width));
  }

  /**
   * Rejects copying onto itself; an IOException is logged and rethrown unchecked so the upload
   * does not go ahead.
   */
  private File copyFile(File source, File destination) {
    if (source.equals(destination)) {
      throw new IllegalStateException("Cannot copy the same file over itself: " + source);
    }

    try {
      Files.copy(source, destination);
      Timber.d("%s was copied to %s", source.getAbsoluteFile().toString(),
          destination.getAbsoluteFile().toString());
      return destination;
    } catch (IOException e) {
      Timber.e(e, "Error occurred while copying file");
      throw new RuntimeException("Error occurred while copying file", e);
    }
  }
}
