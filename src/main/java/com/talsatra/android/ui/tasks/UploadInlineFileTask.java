/*
 * Copies a picked document into local storage when needed, prepares it (rotating images to match
 * their orientation) and uploads it through the form service as a background task. call() first
 * copies content-resolver data into a temp or offline file and swaps in a new value. prepareValue
 * may then replace that value with a rotated JPEG copy. With a reevaluation engine, the file is
 * then mirrored into the engine's offline file and handed to the value setter before the upload.
 * Field updates go through updateState and updateValue, which post to the activity's UI thread
 * because call runs off it.
 */
package com.talsatra.android.ui.tasks;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import com.talsatra.android.Files2;
import com.talsatra.android.Images;
import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.InlineFileUploadResponse;
import com.talsatra.android.model.forms.FileUploadField;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.ui.forms.FileUploadView;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.springframework.util.FileCopyUtils;

import timber.log.Timber;

/**
 * File Upload Async Task.
 *
 * Handles async task of uploading an attached document
 */
@SuppressWarnings("WeakerAccess")
public class UploadInlineFileTask extends SafeAsyncTask<InlineFileUploadResponse> {
  private final Uri uploadServletUrl;
  private final String activityId;
  private final FileUploadField uploadField;
  private final FormService service;
  /**
   * Not final: call() replaces it with the copied value and then with the prepared value, so the
   * object shown and uploaded can differ from the one passed to the constructor.
   */
  private FileUploadView.FileUploadViewValue value;
  private final ReevaluationEngine.ReevaluationValueSetter paramSetter;
  private final Activity activity;
  private final ReevaluationEngine engine;
  private final FileManager fileManager;
  /**
   * Fixed at construction: the URI string for files not yet copied, else the upload source path;
   * it is not updated when value is replaced.
   */
  private final String path;
  /**
   * volatile so that a cancel made on another thread is seen by call() running in the background.
   */
  private volatile boolean isCancelled;
  private final ContentResolver contentResolver;

  public UploadInlineFileTask(String activityId, Uri uploadServletUrl, FileUploadField uploadField,
      FormService service, FileUploadView.FileUploadViewValue value,
      ReevaluationEngine.ReevaluationValueSetter paramSetter, Activity activity,
      ReevaluationEngine engine, FileManager fileManager) {
    this.uploadServletUrl = uploadServletUrl;
    this.activityId = activityId;
    this.uploadField = uploadField;
    this.service = service;
    this.value = value;
    this.paramSetter = paramSetter;
    this.activity = activity;
    this.engine = engine;
    this.fileManager = fileManager;
    path = value.isFileNotCopied() ? value.getUri().toString() : value.getUploadSourcePath();
    contentResolver = activity.getContentResolver();
  }

  public FileUploadField getUploadField() {
    return uploadField;
  }

  public String getPath() {
    return path;
  }

  /**
   * Posts to the UI thread because this is called from call(), which runs in the background.
   */
  private void updateState(final FileUploadField.UploadState uploadState) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        uploadField.updateState(uploadState);
      }
    });
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Set before delegating so that call() can stop after the copy step even when the running task
    // is not interrupted.
    isCancelled = true;
    return super.cancel(mayInterruptIfRunning);
  }

  /**
   * Turns false once cancel has been called, whatever super.cancel returned.
   */
  public boolean isValid() {
    return !isCancelled;
  }

  /**
   * Returns null if cancelled during the copy step, otherwise the service's upload response;
   * exceptions from copying, reading or uploading propagate to the caller.
   */
  @Override
  public InlineFileUploadResponse call() throws Exception {
    if (value.isFileNotCopied()) {
      updateState(FileUploadField.UploadState.COPYING_FILE);
      value = copyFileFromContentResolver(value.getUri());
      // The flag is checked only here, so a cancel arriving after this point does not stop the
      // prepare or upload steps.
      if (isCancelled) {
        return null;
      }
      updateState(FileUploadField.UploadState.IN_PROGRESS);
    }

    // Runs after the copy, so orientation is read from the local file rather than from the content
    // URI.
    value = prepareValue();

    //With a reevaluation engine, use its offline file when no prepared upload file exists yet
    if (engine != null) {
      if (value.getPreparedUploadFile() == null) {
        File file = engine.getOfflineFile(value.getUploadSourceFile().getName());
        if (file != null) {
          value.setPreparedUploadFile(file);
          // Copy the source file over the offline file. A failed copy throws instead of
          // proceeding silently.
          copyFile(value.getUploadSourceFile(), value.getPreparedUploadFile());
        }
      }
      //Pass the upload file to the reevaluation value setter.
      paramSetter.setUploadFile(value.getFileForUpload());
    }

    // Publishes the final value before uploading so the field shows the file that is actually
    // sent.
    updateValue(value);
    return service.uploadInlineFile(value.getFileForUpload(), value.getFileName(), activityId, uploadServletUrl);
  }


  /**
   * Uses the sanitized display name as the local file name and rejects a null name with
   * SecurityException before anything is written. The field is updated with the name first so it
   * can be shown during the copy. Returns a new value whose source path and prepared upload file
   * are the local copy.
   */
  private FileUploadView.FileUploadViewValue copyFileFromContentResolver(Uri uri) throws Exception {
    String displayName = Files2.getSanitizedFileName(uri, activity);

    if (displayName == null) {
      throw new SecurityException("Invalid file");
    }
    value.setFileName(displayName);

    updateValue(value);

    File file = new File(fileManager.getTempFolderPath(), displayName);

    // For offline forms the target becomes the engine's offline file of the same name instead of
    // the temp folder file.
    if (engine != null && engine.isOfflineForm()) {
      file = engine.getOfflineFile(file.getName());
    }

    // try-with-resources closes both streams even when the copy throws.
    try (InputStream in = contentResolver.openInputStream(uri);
         FileOutputStream out = new FileOutputStream(file)) {
      FileCopyUtils.copy(in, out);
    }

    FileUploadView.FileUploadViewValue newValue = FileUploadView.FileUploadViewValue
        .pick(file.getAbsolutePath(), null); // uses sourcePath from file path
    newValue.setFileName(displayName);
    if (newValue.canShowThumbnail()) {
      newValue.setThumbnail(getThumbnail(file.getAbsolutePath()));
    }
    newValue.setPreparedUploadFile(file);
    return newValue;
  }

  private void updateValue(final FileUploadView.FileUploadViewValue value) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        uploadField.updateFileUploadViewValue(value);
      }
    });
  }

  /**
   * Returns the current value unchanged unless it can show a thumbnail and its orientation calls
   * for rotation. In that case it writes an oriented JPEG into the cache directory under the
   * source file's name and returns a new value pointing at it with a fresh thumbnail. Any
   * exception while rotating or caching falls back to the unrotated value.
   */
  private FileUploadView.FileUploadViewValue prepareValue() {
    if (!value.canShowThumbnail()) {
      return value;
    }

    //Rotate the image according to its orientation
    String AOSourcePath = value.getUploadSourcePath();
    int rotation = Images.getImageOrientation(AOSourcePath);

    if (!Images.shouldImageBeRotated(rotation)) {
      return value;
    }

    try {
      Bitmap bm = Images.getOrientedBitmap(AOSourcePath, rotation);
      File bmFile = Images.cacheBitmapAsJpeg(
          activity.getCacheDir(),
          new File(AOSourcePath).getName(),
          bm);
      return FileUploadView.FileUploadViewValue.pick(
          bmFile.getAbsolutePath(),
          getThumbnail(bmFile.getAbsolutePath()));
    } catch (Exception e) {
      return value;
    }
  }

  /**
   * The thumbnail is sized by the upload preview height and width dimension resources.
   */
  private Bitmap getThumbnail(String path) {
    return Images.generateThumbnail(path,
        activity.getResources().getDimensionPixelSize(R.dimen.image_upload_preview_height),
        activity.getResources().getDimensionPixelSize(R.dimen.image_upload_preview_width));
  }

  /**
   * Rejects copying a file onto itself up front. An IOException is logged and rethrown unchecked,
   * so call() fails instead of uploading a file that was not written.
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
