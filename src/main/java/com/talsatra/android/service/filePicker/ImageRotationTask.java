/*
 * Rotates an image file in the background by its recorded orientation and returns the outcome to
 * the FilePicker that started it. call rotates the file, wraps it in post-rotation metadata and
 * adds a thumbnail when the input metadata asks for one. Both onSuccess and onException report
 * through FilePicker.onFileCopySuccess under the same id.
 */
package com.talsatra.android.service.filePicker;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import com.talsatra.android.Images;
import com.talsatra.android.ui.tasks.SafeAsyncTask;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * AsyncTask used to rotate a non-rotated file.
 */
public class ImageRotationTask extends SafeAsyncTask<FileMetadata> {

    private final FileMetadata fileMetadata;
    private final Context context;
    private final FilePicker filePicker;
    /**
     * Content identifier passed back unchanged with every result so the listener can match it to
     * its field.
     */
    private final String id;

    public ImageRotationTask(String id, FileMetadata fileMetadata, Context context, FilePicker filePicker) {
        this.id = id;
        this.fileMetadata = fileMetadata;
        this.context = context;
        this.filePicker = filePicker;
    }

    @Override
    public FileMetadata call() throws Exception {
        File rotatedFile = getRotatedFile();
        FileMetadata rotatedFileMetadata = FileMetadata.createMetadataAfterRotation(fileMetadata, rotatedFile);

        // The thumbnail is built from the post-rotation metadata's path, not the input's, so it
        // shows the rotated image.
        return fileMetadata.shouldCreateBitMap()
                ? FileMetadata.createMetadataWithBitMapCreated(
                rotatedFileMetadata, createBitmap(rotatedFileMetadata))
                : rotatedFileMetadata;
    }

    @VisibleForTesting
    public File getRotatedFile() {
        return Images.getRotatedFile(fileMetadata.getOrientation(), fileMetadata.getAbsolutePath(), context);
    }

    @VisibleForTesting
    @NotNull
    public Bitmap createBitmap(FileMetadata rotatedFileMetadata) {
        return Images.buildThumbnailForAttachment(context, rotatedFileMetadata.isVideo(), rotatedFileMetadata.getAbsolutePath());
    }

    @Override
    public void onSuccess(FileMetadata fileMetadata) throws Exception {
        filePicker.onFileCopySuccess(id, fileMetadata);
    }

    @Override
    public void onException(Exception e) throws RuntimeException {
        Timber.e(e, "Error while rotating the file");
        // The listener still gets a result on failure, built from the pending-rotation metadata
        // this task was given.
        FileMetadata fileMetadata = FileMetadata.createMetadataFailedRotation(this.fileMetadata);
        filePicker.onFileCopySuccess(id, fileMetadata);
    }
}
