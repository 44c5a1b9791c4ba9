package com.talsatra.android.service.filePicker;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import androidx.annotation.VisibleForTesting;

import com.talsatra.android.Files2;
import com.talsatra.android.Images;
import com.talsatra.android.Utils;
import com.talsatra.android.model.forms.FieldActivityCallbackMetadata;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.http.HttpUtils;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

/**
 * Starts camera, video, drawing, gallery and file-system pickers, and turns each activity result
 * into FileMetadata for the listener. Gallery and file-system picks are copied into a save
 * directory. Copy and rotation results arrive later through onFileCopySuccess and
 * onFileCopyFailure.
 */
public class FilePicker {

    private static final String DEFAULT_NAME = "Attachment";
    /**
     * A selection limit equal to this value opens a single-select picker. Any other value,
     * including -1 or 0, asks for multi-select.
     */
    private static final int MAX_SELECTIONS = 1;
    private static final String DOT = ".";
    private static final Pair<String, Long> DEFAULT_FILE_INFO = Pair.create(DEFAULT_NAME, 0L);
    /**
     * A negative limit means no size check. getFileMetadataAndCopyFile enforces a limit only when
     * it is zero or more.
     */
    private static final long MAX_ALLOWED_FILE_SIZE = -1;

    private final Context context;
    private final IntentProvider intentProvider;
    private final FileManager fileManager;
    private final FileCopyManager fileCopyManager;

    private FilePickerListener listener;
    private FilePickerIntentInitiator intentInitiator;
    private boolean allowDuplicate;

    /**
     * Used to allow taking photos and selecting a file from the filesystem.
     * @param context Context to be associated with activity.
     * @param filePickerListener Callback to be called when user selects a file.
     * @param intentInitiator Interface used to start activity for other fragments and activities.
     * @param intentProvider Used to create the intents to take photos, videos, or select file.
     * @param fileManager Used to create the files that get used when taking photos, videos or drawings.
     * @param allowDuplicate whether duplicate files are allowed for attachment
     */
    public FilePicker(Context context,
                      FilePickerListener filePickerListener,
                      FilePickerIntentInitiator intentInitiator,
                      IntentProvider intentProvider,
                      FileManager fileManager,
                      boolean allowDuplicate) {

        this.context = context;
        this.listener = filePickerListener;
        this.intentInitiator = intentInitiator;
        this.intentProvider = intentProvider;
        this.fileManager = fileManager;
        // The copy manager gets this picker so that finished copies report back through
        // onFileCopySuccess and onFileCopyFailure.
        fileCopyManager = new FileCopyManager(this);
        this.allowDuplicate = allowDuplicate;
    }

    @VisibleForTesting
    public FilePicker(Context context,
                      FilePickerListener filePickerListener,
                      FilePickerIntentInitiator intentInitiator,
                      IntentProvider intentProvider,
                      FileManager fileManager,
                      FileCopyManager fileCopyManager,
                      boolean allowDuplicate) {
        this.context = context;
        this.listener = filePickerListener;
        this.intentInitiator = intentInitiator;
        this.intentProvider = intentProvider;
        this.fileManager = fileManager;
        this.fileCopyManager = fileCopyManager;
        this.allowDuplicate = allowDuplicate;
    }

    /**
     * Starts an intent to get a photo from the camera.
     * @param id unique content identifier
     * @param pickerActionId action that was used to open the file picker
     * @param attachmentFolderPath should contain the path in which the picture needs to be stored. If
     *                   nothing is passed, then a file created by the file manager is used.
     */
    public void takePhoto(final String id, String pickerActionId, String attachmentFolderPath) {
        final File file;
        // With no folder given, the file manager chooses the file. Otherwise the name is built
        // from the current time.
        if (Utils.isStringBlank(attachmentFolderPath)) {
            file = fileManager.createPhotoFile();
        } else {
            // The name is IMG_ plus year, month and day, an underscore, then hour, minute and
            // second. Two shots in the same second into the same folder get the same name.
            String imageName = String.format(Locale.getDefault(), "IMG_%1$tY%1$tm%1$td_%1$tH%1$tM%1$tS.jpg", Calendar.getInstance());
            file = new File(attachmentFolderPath, imageName);
        }

        final Intent intent = intentProvider.createCameraIntent(context, file);
        // The target file goes into the metadata so the result handler can find the photo. The
        // camera result intent is not read for it.
        intentInitiator.startActivityWithResult(intent, UploadActivityMetadata.forCamera(id, pickerActionId, file));
    }

    /**
     * Starts an intent to get a video from the camera.
     * @param id unique content identifier
     * @param pickerActionId action that was used to open the file picker
     * @param attachmentFolderPath should contain the path in which the video needs to be stored. If
     *                   nothing is passed, then a file created by the file manager is used.
     */
    public void takeVideo(String id, String pickerActionId, String attachmentFolderPath) {
        final File file;
        if (Utils.isStringBlank(attachmentFolderPath)) {
            file = fileManager.createVideoFile();
        } else {
            // Same time-based naming as photos, with a VID_ prefix and .mp4.
            String videoName = String.format(Locale.getDefault(), "VID_%1$tY%1$tm%1$td_%1$tH%1$tM%1$tS.mp4", Calendar.getInstance());
            file = new File(attachmentFolderPath, videoName);
        }
        final Intent intent = intentProvider.createVideoIntent(context, file);
        intentInitiator.startActivityWithResult(intent, UploadActivityMetadata.forVideo(id, pickerActionId, file));
    }

    /**
     * Starts an intent to draw a note.
     * @param id unique content identifier
     * @param pickerActionId action that was used to open the file picker
     * @param attachmentFolderPath should contain the path in which the drawing needs to be stored. If
     *                   nothing is passed, then a file created by the file manager is used.
     */
    public void drawNote(final String id, String pickerActionId, String attachmentFolderPath) {
        final File file;
        if (Utils.isStringBlank(attachmentFolderPath)) {
            file = fileManager.createDrawingFile();
        } else {
            // Drawings use the IMG_ prefix but are saved as .png.
            String imageName = String.format(Locale.getDefault(), "IMG_%1$tY%1$tm%1$td_%1$tH%1$tM%1$tS.png", Calendar.getInstance());
            file = new File(attachmentFolderPath, imageName);
        }

        final Intent intent = intentProvider.createDrawNoteIntent(context, file);
        intentInitiator.startActivityWithResult(intent, UploadActivityMetadata.forDrawing(id, pickerActionId, file));
    }

    /**
     * Starts an intent to choose a photo from the photo gallery.
     * @param id unique content identifier
     * @param pickerActionId action that was used to open the file picker
     * @param attachmentFolderPath should contain the path in which the photo is to be stored. If nothing is passed,
     *                        then it will be stored in the temp folder.
     * @param maxAllowedFileSize max allowed file size from the annotation
     * @param maxSelections number of max allowed selections
     */
    public void choosePhoto(String id, String pickerActionId, String attachmentFolderPath, long maxAllowedFileSize, int maxSelections) {
        // Multi-select is requested whenever maxSelections is not 1.
        final Intent intent = intentProvider.createPhotoGalleryIntent(maxSelections != MAX_SELECTIONS);
        // A blank folder falls back to the temp folder. This is where the picked file is copied
        // later.
        String folderPath = Utils.isStringBlank(attachmentFolderPath) ? fileManager.getTempFolderPath() : attachmentFolderPath;

        intentInitiator.startActivityWithResult(intent,
                UploadActivityMetadata.forPhotoGallery(id, pickerActionId, folderPath, maxAllowedFileSize, maxSelections));
    }

    /**
     * Starts an intent to pick any file from the storage directory.
     * @param id unique content identifier
     * @param pickerActionId action that was used to open the file picker
     * @param attachmentFolderPath should contain the path in which the file is to be stored. If nothing is passed,
     *                        then it will be stored in the temp folder.
     * @param maxAllowedFileSize max allowed file size from the annotation
     * @param maxSelections number of max allowed selections
     */
    public void chooseOtherFile(String id, String pickerActionId, String attachmentFolderPath, long maxAllowedFileSize, int maxSelections) {
        // Same selection rule as choosePhoto: anything other than 1 enables multi-select.
        final Intent intent = intentProvider.createAnyFileChooserIntent(maxSelections != MAX_SELECTIONS);
        String folderPath = Utils.isStringBlank(attachmentFolderPath) ? fileManager.getTempFolderPath() : attachmentFolderPath;

        intentInitiator.startActivityWithResult(intent,
                UploadActivityMetadata.forStorageDirectories(id, pickerActionId, folderPath, maxAllowedFileSize, maxSelections));
    }

    /**
     * Starts an intent to choose a video from the video gallery.
     * @param id unique content identifier
     * @param pickerActionId action that was used to open the file picker
     * @param attachmentFolderPath should contain the path in which the file is to be stored. If nothing is passed,
     *                        then it will be stored in the temp folder.
     */
    public void chooseVideo(String id, String pickerActionId, String attachmentFolderPath) {
        // The video gallery is always single-select with no size limit.
        final Intent intent = intentProvider.createVideoGalleryIntent();
        String folderPath = Utils.isStringBlank(attachmentFolderPath) ? fileManager.getTempFolderPath() : attachmentFolderPath;

        intentInitiator.startActivityWithResult(intent,
                UploadActivityMetadata.forVideoGallery(id, pickerActionId, folderPath, MAX_ALLOWED_FILE_SIZE, MAX_SELECTIONS));
    }

    /**
     * Handles getting the URI or saved image file path from onActivityResult.
     * UploadActivityMetadata indicates the file picker source and the unique
     * content identifier corresponding to the field generating the request.
     * @param data Result from onActivityResult.
     * @param uploadActivityMetadata what was passed in originally
     * @param shouldCreateBitmap whether the file metadatas created here should be expected to have bitmaps
     */
    public void onFilePickerResult(Intent data, UploadActivityMetadata uploadActivityMetadata, boolean shouldCreateBitmap) {
        // Only camera and drawing metadata carry a file. For gallery and file-system sources this
        // is null and the Intent data is used.
        File file = uploadActivityMetadata.getFile();

        if (uploadActivityMetadata.isDrawing()) {
            FileMetadata fileMetadata = FileMetadata.createFileMetadata(
                    file,
                    HttpUtils.getSanitizedHeaderValue(file.getName())
            );
            listener.onPickerResult(uploadActivityMetadata.getId(), uploadActivityMetadata.getPickerActionId(), fileMetadata);
        } else if (uploadActivityMetadata.isCameraForPhoto() || uploadActivityMetadata.isCameraForVideo()) {
            // A camera source without a target file is reported as an invalid attachment, not
            // passed on.
            if (file == null) {
                listener.onPickerResult(uploadActivityMetadata.getId(),
                        uploadActivityMetadata.getPickerActionId(),
                        FileMetadata.createInvalidAttachmentError());
                return;
            }

            // The field id doubles as the identifier for any rotation task, so its later result
            // goes to the same field.
            String fileId = uploadActivityMetadata.getId();
            FileMetadata fileMetadata = getFileMetadataAndRotateIfRequired(
                    fileId,
                    file,
                    shouldCreateBitmap,
                    uploadActivityMetadata.isCameraForVideo());

            listener.onPickerResult(fileId, uploadActivityMetadata.getPickerActionId(), fileMetadata);
        } else if (uploadActivityMetadata.isPhotoGallery() || uploadActivityMetadata.isOtherFile() || uploadActivityMetadata.isVideoGallery()) {
            // Gallery and file-system results need the returned Intent. Without it the field gets
            // an invalid attachment error.
            if (data == null) {
                listener.onPickerResult(uploadActivityMetadata.getId(),
                        uploadActivityMetadata.getPickerActionId(),
                        FileMetadata.createInvalidAttachmentError());
                return;
            }

            ClipData clipData = data.getClipData();
            ArrayList<FileMetadata> fileMetadataList = Lists.newArrayList();
            if (clipData != null) { // if there are multiselections, there will be a clipData
                final int maxSelections = uploadActivityMetadata.getMaxSelections();
                // A limit of -1 takes every returned item. Otherwise at most maxSelections are
                // taken. With a limit of 3 and 5 items picked, the first 3 are copied. A limit of
                // 0 sends an empty array.
                final int selectionsNum = maxSelections == MAX_ALLOWED_FILE_SIZE ? clipData.getItemCount() :
                        Math.min(maxSelections, clipData.getItemCount());
                for (int i = 0; i < selectionsNum; i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    fileMetadataList.add(getFileMetadataAndCopyFile(item.getUri(),
                            uploadActivityMetadata.getId(),
                            uploadActivityMetadata.getSaveDirectory(),
                            uploadActivityMetadata.getMaxAllowedFileSize(),
                            shouldCreateBitmap,
                            uploadActivityMetadata.isVideoGallery()));
                }

                // All selections go to the listener in one call. Entries may still be pending
                // copy, duplicates or too large.
                listener.onPickerResult(uploadActivityMetadata.getId(),
                        uploadActivityMetadata.getPickerActionId(),
                        fileMetadataList.toArray(new FileMetadata[fileMetadataList.size()]));
            } else {
                // A single selection comes back as the Intent data URI, not as clip data.
                FileMetadata fileMetadata = getFileMetadataAndCopyFile(data.getData(),
                        uploadActivityMetadata.getId(),
                        uploadActivityMetadata.getSaveDirectory(),
                        uploadActivityMetadata.getMaxAllowedFileSize(),
                        shouldCreateBitmap,
                        uploadActivityMetadata.isVideoGallery());

                listener.onPickerResult(uploadActivityMetadata.getId(), uploadActivityMetadata.getPickerActionId(), fileMetadata);
            }
        }
    }

    /**
     * Handles when the user cancels the file picker.
     * @param uploadActivityMetadata what was passed in originally
     */
    public void onPickerCancelled(UploadActivityMetadata uploadActivityMetadata) {
        // Cancellation is reported with no metadata, so the field can clear its pending state.
        listener.onPickerResult(uploadActivityMetadata.getId(), uploadActivityMetadata.getPickerActionId());
    }

    /**
     * Checks if the image needs to be rotated and then creates the {@link FileMetadata}
     * If image needs to be rotated, an async task is kicked off and a {@link FileMetadata}
     * in the pending states is returned.
     * If image does not need to be rotated, returns a FIle metadata in a completed state.
     * @param fileName unique content identifier
     * @param file of the file that is to be checked
     * @param shouldCreateBitmap whether a bitmap should be created for this file
     * @param isVideo whether the attachment is a video
     * @return {@link FileMetadata}
     */
    private FileMetadata getFileMetadataAndRotateIfRequired(String fileName, File file, boolean shouldCreateBitmap, boolean isVideo) {
        String fileDisplayName = HttpUtils.getSanitizedHeaderValue(file.getName());

        final FileMetadata fileMetadata = FileMetadata.createFileMetadata(file, fileDisplayName);
        if (shouldImageBeRotated(fileMetadata)) {
            // The pending metadata keeps the bitmap and video flags so the task can build the
            // thumbnail after rotating.
            FileMetadata fileMetadataPendingRotation = FileMetadata.createMetadataPendingRotation(file, fileDisplayName, shouldCreateBitmap, isVideo);
            startImageRotationTask(fileName, fileMetadataPendingRotation);
            return fileMetadataPendingRotation;
        } else {
            return shouldCreateBitmap
                    ? FileMetadata.createMetadataWithBitMapCreated(
                    fileMetadata,
                    Images.buildThumbnailForAttachment(context, isVideo, fileMetadata.getAbsolutePath()))
                    : fileMetadata;
        }
    }

    public boolean shouldImageBeRotated(FileMetadata fileMetadata) {
        return fileMetadata.shouldImageBeRotated();
    }

    /**
     * Start the {@link ImageRotationTask} async task
     * @param fileName unique content identifier
     * @param fileMetadata the fileMetadata object for the file that is to be checked
     */
    public void startImageRotationTask(String fileName, FileMetadata fileMetadata) {
        // Each call starts a new task, so two calls for the same file rotate it twice.
        new ImageRotationTask(fileName, fileMetadata, context, this).execute();
    }

    /**
     * Returns {@link FileMetadata} and potentially starts a task to copy a non-local file to a local file
     * @param uri to get the metadata from
     * @param fileId identifier used by field
     * @param saveDirectory what directory to save attachments to
     * @param maxAllowedFileSize largest allowed file size, negative for no limit
     * @param shouldCreateBitmap whether this file should have a bitmap with it
     * @param isVideo whether this is a video
     */
    private FileMetadata getFileMetadataAndCopyFile(Uri uri, String fileId,
                                                    String saveDirectory, long maxAllowedFileSize, boolean shouldCreateBitmap,
                                                    boolean isVideo) {

        Pair<String, Long> fileInfo = getFileInfoFromContentResolver(uri);
        if (fileInfo == null) {
            return FileMetadata.createInvalidAttachmentError();
        }

        // Only a non-negative limit is enforced. An unknown size of -1 never exceeds a limit, and
        // neither does the default info's size of 0.
        if (maxAllowedFileSize >= 0 &&
                fileInfo.second > maxAllowedFileSize) {
            String name = fileInfo.first;
            // Oversized files are rejected before any copy starts and before the duplicate check.
            return FileMetadata.createMetadataForLargeFile(name, fileInfo.second, null);
        }

        // all files sourced via gallery or filesystem are copied, even local ones
        FileMetadata fileMetadataPendingCopy = FileMetadata.createMetadataPendingCopy(
                HttpUtils.getSanitizedHeaderValue(fileInfo.first),
                fileInfo.second,
                uri, shouldCreateBitmap, isVideo);
        // With duplicates allowed, the client UUID is put before the display name so repeated
        // picks of the same file land in different paths, for example the UUID followed by
        // "report.pdf". Without duplicates, the bare display name is the path that the duplicate
        // check uses.
        String fileName = allowDuplicate ? fileMetadataPendingCopy.getClientUuid() + fileMetadataPendingCopy.getFileDisplayName() : fileMetadataPendingCopy.getFileDisplayName();
        File file = new File(saveDirectory, fileName);

        // The duplicate check is by full destination path and is skipped entirely when duplicates
        // are allowed.
        if (!allowDuplicate &&
                listener.isDuplicateAttachment(file.getPath())) {
            // A duplicate returns an error and no copy task is started.
            return FileMetadata.createDuplicateError(fileMetadataPendingCopy);
        } else {
            startCopyFromContentResolverTask(fileMetadataPendingCopy, fileId, file);
        }

        return fileMetadataPendingCopy;
    }

    /**
     * Attempts to copy a stream to the desired file location
     * @param fileMetadata File metadata object that needs to change once the copy has successfully completed
     * @param fileId identifier of the field this data is associated with.
     * @param file the location where the file should be saved to
     */
    private void startCopyFromContentResolverTask(FileMetadata fileMetadata, String fileId, File file) {
        // The clientUuid in the metadata is the key that cancelCopyProcess later uses to remove
        // this copy.
        fileCopyManager.copyFile(fileId, context, fileMetadata, file);
    }

    /**
     * Notifies the registered {@link FilePickerListener} that the file has successfully been copied
     * @param id unique content identifier
     * @param fileMetadata File metadata
     */
    public void onFileCopySuccess(String id, FileMetadata fileMetadata) {
        if (listener != null) {
            listener.onPickerResult(id, null, fileMetadata);
        }
    }

    /**
     * Notifies the registered {@link FilePickerListener} that the file has failed to copy
     * @param id unique content identifier
     * @param fileMetadata File metadata
     */
    public void onFileCopyFailure(String id, FileMetadata fileMetadata) {
        if (listener != null) {
            // The failed copy is wrapped as an error metadata before it reaches the listener.
            listener.onPickerResult(id, null, FileMetadata.createError(fileMetadata));
        }
    }

    /**
     * Cancel the file copy process
     * @param clientUuid the id of the copy task that needs to be cancelled
     */
    public void cancelCopyProcess(String clientUuid) {
        fileCopyManager.removeTaskFromQueue(clientUuid);
    }

    /**
     * Cancel all the file copy processes
     */
    public void cancelAllCopyProcesses() {
        fileCopyManager.removeAllTasks();
    }

    /**
     * Obtains a pair containing the file name and the file size (-1 if unknown).
     * For use if the argument is a URI.
     */
    @VisibleForTesting
    public Pair<String, Long> getFileInfoFromContentResolver(Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver contentResolver = context.getContentResolver();
            return getFileInfoFromContentProvider(uri, contentResolver);
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            String cleanPath = Files2.getSanitizedFilePath(context, uri.getPath());
            if (cleanPath != null) {
                return Pair.create(new File(cleanPath).getName(), -1L);
            } else {
                // A file URI whose sanitized path is null yields a null pair, not the default
                // info.
                return null;
            }
        }

        return DEFAULT_FILE_INFO;
    }

    private Pair<String, Long> getFileInfoFromContentProvider(Uri uri, ContentResolver contentResolver) {
        // Queried with a null projection, so every column the provider offers is available.
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                // For the media authority the DATA column (a path) is read. Elsewhere DISPLAY_NAME
                // is read. Either way the value is parsed as a URI and only its last segment is
                // kept.
                String mimeType = "media".equals(uri.getAuthority()) ? MediaStore.MediaColumns.DATA : MediaStore.MediaColumns.DISPLAY_NAME;
                int columnIndex = cursor.getColumnIndexOrThrow(mimeType);
                String displayName = cursor.getString(columnIndex);
                Uri fileUri = Uri.parse(displayName);
                String fileName = new File(fileUri.getLastPathSegment()).getName();

                // If the filename doesn't have a '.' character, attempt to determine its extension using its mime type
                if (fileName.lastIndexOf(DOT) < 0) {
                    columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);
                    if (columnIndex >= 0) {
                        String mimeTypeValue = cursor.getString(columnIndex);
                        String fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeTypeValue);
                        if (!Utils.isStringBlank(fileExtension)) {
                            fileName += DOT + fileExtension;
                        }
                    }
                }
                int colIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                Long fileSize;
                // A null SIZE column is reported as -1, which the size limit treats as unknown and
                // lets through.
                if (cursor.isNull(colIndex)) {
                    fileSize = -1L; // unknown size
                } else {
                    fileSize = cursor.getLong(colIndex);
                }
                return Pair.create(fileName, fileSize);
            } else {
                // An empty cursor gives the default name and size 0.
                return DEFAULT_FILE_INFO;
            }
        } catch (Exception e) {
            Timber.e(e, "Error while getting the file info");
            return DEFAULT_FILE_INFO;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Sets the listener that receives the picker results
     * @param newListener the live listener
     */
    public void updateListener(FilePickerListener newListener) {
        listener = newListener;
    }

    /**
     * Sets the initiator used to start the picker activities
     * @param intentInitiator the new live initiator
     */
    public void updateIntentInitiator(FilePickerIntentInitiator intentInitiator) {
        this.intentInitiator = intentInitiator;
    }

    /**
     * Records which picker started the activity so the result is handled the right way.
     */
    private enum UploadSource {
        PHOTO_GALLERY, PHOTO_CAMERA, DRAWING, FILE_SYSTEM, VIDEO_GALLERY, VIDEO_CAMERA
    }

    /**
     * Carried through the activity round trip. Camera and drawing entries hold the target file.
     * Gallery and file-system entries hold the save directory, size limit and selection limit
     * instead.
     */
    public static class UploadActivityMetadata extends FieldActivityCallbackMetadata {
        final File file;
        final UploadSource uploadSource;
        final String pickerActionId;
        final String saveDirectory;
        final long maxAllowedFileSize;
        final int maxSelections;

        private UploadActivityMetadata(String id, File file, UploadSource uploadSource, String pickerActionId,
                                       String saveDirectory, long maxAllowedFileSize, int maxSelections) {
            super(id);
            this.file = file;
            this.uploadSource = uploadSource;
            this.pickerActionId = pickerActionId;
            this.saveDirectory = saveDirectory;
            this.maxAllowedFileSize = maxAllowedFileSize;
            this.maxSelections = maxSelections;
        }

        public static UploadActivityMetadata forCamera(String id, String pickerActionId, File file) {
            // Camera and drawing sources have no save directory, no size limit and a selection
            // value of -1. Their single output is the file itself.
            return new UploadActivityMetadata(id, file, UploadSource.PHOTO_CAMERA, pickerActionId, null,
                    MAX_ALLOWED_FILE_SIZE, -1);
        }

        public static UploadActivityMetadata forDrawing(String id, String pickerActionId, File file) {
            return new UploadActivityMetadata(id, file, UploadSource.DRAWING, pickerActionId, null,
                    MAX_ALLOWED_FILE_SIZE, -1);
        }

        public static UploadActivityMetadata forVideo(String id, String pickerActionId, File file) {
            return new UploadActivityMetadata(id, file, UploadSource.VIDEO_CAMERA, pickerActionId, null,
                    MAX_ALLOWED_FILE_SIZE, -1);
        }

        public static UploadActivityMetadata forPhotoGallery(String id, String pickerActionId, String folderPath,
                                                             long maxAllowedFileSize, int maxSelections) {
            return new UploadActivityMetadata(id, null, UploadSource.PHOTO_GALLERY, pickerActionId, folderPath,
                    maxAllowedFileSize, maxSelections);
        }

        public static UploadActivityMetadata forStorageDirectories(String id, String pickerActionId, String folderPath,
                                                                   long maxAllowedFileSize, int maxSelections) {
            return new UploadActivityMetadata(id, null, UploadSource.FILE_SYSTEM, pickerActionId, folderPath,
                    maxAllowedFileSize, maxSelections);
        }

        public static UploadActivityMetadata forVideoGallery(String id, String pickerActionId, String folderPath,
                                                             long maxAllowedFileSize, int maxSelections) {
            return new UploadActivityMetadata(id, null, UploadSource.VIDEO_GALLERY, pickerActionId, folderPath,
                    maxAllowedFileSize, maxSelections);
        }

        public File getFile() {
            return file;
        }

        public boolean isCameraForPhoto() {
            return uploadSource == UploadSource.PHOTO_CAMERA;
        }

        private boolean isDrawing() {
            return uploadSource == UploadSource.DRAWING;
        }

        public boolean isPhotoGallery() {
            return uploadSource == UploadSource.PHOTO_GALLERY;
        }

        boolean isOtherFile() {
            return uploadSource == UploadSource.FILE_SYSTEM;
        }

        public boolean isVideoGallery() {
            return uploadSource == UploadSource.VIDEO_GALLERY;
        }

        public boolean isCameraForVideo() {
            return uploadSource == UploadSource.VIDEO_CAMERA;
        }

        public String getPickerActionId() {
            return pickerActionId;
        }

        public String getSaveDirectory() {
            return saveDirectory;
        }

        public long getMaxAllowedFileSize() {
            return maxAllowedFileSize;
        }

        public int getMaxSelections() {
            return maxSelections;
        }
    }
}
