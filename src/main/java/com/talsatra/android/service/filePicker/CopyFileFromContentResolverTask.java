package com.talsatra.android.service.filePicker;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import com.talsatra.android.Images;
import com.talsatra.android.ui.tasks.SafeAsyncTask;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import timber.log.Timber;

/**
 * This task contains methods to:
 *  1) copy a file from the content resolver asynchronously
 *  2) rotate an image (if the image needs to be rotated, according to its EXIF data)
 *  3) create a thumbnail bitmap (used for image and video preview)
 */
public class CopyFileFromContentResolverTask extends SafeAsyncTask<FileMetadata> {

  private final Context context;
  private final FileMetadata fileMetadata;
  private final FileCopyManager listener; // callback to the file copy manager that called this task
  private final File file; // this is where we copy the selected content into internal app cache
  private final String cId; // the cId of the JSON metadata

  public CopyFileFromContentResolverTask(String cId, Context context, FileMetadata fileMetadata, FileCopyManager copyManager, File file) {
    this.fileMetadata = fileMetadata;
    this.cId = cId;
    this.context = context;
    this.listener = copyManager;
    this.file = file;
  }

  /**
   * Runs off the main thread. A copy failure propagates to onException. Rotation and thumbnail
   * failures are only logged, and the task then returns the latest metadata it has.
   */
  @Override
  public FileMetadata call() throws Exception {
    // copy the file from the content resolver
    FileMetadata updatedFileMetadata = copyFileFromContentResolver();

    if (updatedFileMetadata.shouldImageBeRotated() || updatedFileMetadata.shouldCreateBitMap()) { // need to either rotate image OR create thumbnail for preview
      // Rotation runs before the thumbnail, so the preview is built from the upright file. If
      // rotation throws, the copied but unrotated metadata is kept.
      if (updatedFileMetadata.shouldImageBeRotated()) { // image needs to be rotated
        try {
          // this creates a new file that is rotated correctly
          File rotatedFile = rotateImage(file.getAbsolutePath(),
            updatedFileMetadata.getOrientation(), context);
          // return the metadata pointing to the new file with the correct orientation
          updatedFileMetadata = FileMetadata.createMetadataAfterRotation(updatedFileMetadata, rotatedFile);
        } catch (Exception e) {
          Timber.e(e, "Error while rotating file");
        }
      }
      // This checks the metadata left after rotation, which carries shouldCreateBitMap over from
      // the copy.
      if (updatedFileMetadata.shouldCreateBitMap()) { // check for other flags before creating bitmap
        try {
          Bitmap bitmap = createBitmap(updatedFileMetadata); // this creates our own thumbnail of specific dimensions for previews
          // On success the status becomes BITMAP_CREATED. If creation throws, the copied or
          // rotated metadata is returned without a bitmap.
          return FileMetadata.createMetadataWithBitMapCreated(updatedFileMetadata, bitmap);
        } catch (Exception e) {
          Timber.e(e, "Error while creating bitmap");
        }
      }
    }

    return updatedFileMetadata;
  }

  /**
   * Helper method that creates a specfic-sized thumbnail for preview images or videos
   * @param updatedFileMetadata file metadata of the file we are creating a bitmap from
   * @return a bitmap thumbnail that can be used for our own preview
   */
  @VisibleForTesting
  public Bitmap createBitmap(FileMetadata updatedFileMetadata) {
    return Images.buildThumbnailForAttachment(context, updatedFileMetadata.isVideo(), updatedFileMetadata.getAbsolutePath());
  }

  /**
   * Copy a file from the content resolver to our internal app cache.  This allows the app
   * to access the file when uploading to an Talsatra site.
   *
   * @return FileMetadata object representing the file that is now in our internal app cache
   * @throws Exception when there is a problem copying the selected file
   */
  public FileMetadata copyFileFromContentResolver() throws Exception {
    // Writes the picked content's bytes into the cache file given to the constructor, replacing
    // any earlier contents.
    try (InputStream in = context.getContentResolver().openInputStream(fileMetadata.getContentResolverUri());
         FileOutputStream out = new FileOutputStream(file)) {
      ByteStreams.copy(in, out);
    }
    return FileMetadata.createMetadataAfterFileCopy(fileMetadata, file);
  }

  /**
   * Perform the image rotation logic (read EXIF and then rotate if necessary)
   *
   * @param pathName of original image
   * @param originalOrientation of original image
   * @param context context associated with our app
   * @return the newly created image that is rotated properly
   */
  public File rotateImage(String pathName, int originalOrientation, Context context) {
    return Images.getRotatedFile(originalOrientation, pathName, context);
  }

  @Override
  public void onSuccess(FileMetadata updatedMetadata) throws Exception {
    // send the new FileMetadata back to the FileCopyManager for handling
    listener.onFileCopySuccess(cId, updatedMetadata);
  }

  @Override
  public void onException(Exception e) throws RuntimeException {
    Timber.e(e, "Error while copying file");
    // send the original FileMetadata back to the FileCopyManager for handling
    listener.onFileCopyFailure(cId, fileMetadata);
  }

  /**
   * The manager matches queued tasks against this client UUID.
   */
  public String getFileMetadataId() {
    return fileMetadata.getClientUuid();
  }
}
