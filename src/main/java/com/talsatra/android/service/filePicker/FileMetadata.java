package com.talsatra.android.service.filePicker;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.VisibleForTesting;

import com.talsatra.android.Images;
import com.talsatra.android.Utils;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.forms.AbstractDownloadLinkView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.io.File;
import java.util.UUID;

/**
 * FileMetadata represents information about a single picked file.
 */
public class FileMetadata {

  /**
   * Status strings sent in asWritableMap. Picked content starts as PENDING_COPY and becomes
   * COPIED, then BITMAP_CREATED once a thumbnail exists, or ends in one of the error statuses.
   * Files that were already saved start as READY.
   */
  private static final String STATUS_COPIED = "COPIED";
  private static final String STATUS_READY = "READY";
  private static final String STATUS_INTERNAL_ERROR = "INTERNAL_ERROR";
  private static final String STATUS_SIZE_ERROR = "SIZE_ERROR";
  private static final String STATUS_PENDING_COPY = "PENDING_COPY";
  public static final String STATUS_DUPLICATE_ERROR = "DUPLICATE_ATTACHMENT";
  public static final String STATUS_INVALID_ATTACHMENT_ERROR = "INVALID_ATTACHMENT";
  public static final String BITMAP_CREATED = "BITMAP_CREATED"; // used to flag that the thumbnail bitmap was successfully created

  /**
   * Keys of the map built by asWritableMap. Renaming one changes the map the receiving side reads.
   */
  private static final String CLIENT_UUID = "clientUuid";
  private static final String FILE_NAME = "fileName";
  private static final String MIME_TYPE = "mimeType";
  private static final String FILE_SIZE_BYTES = "fileSizeBytes";
  private static final String FILE_SIZE_DISPLAY = "fileSizeDisplay";
  private static final String URI = "uri";
  private static final String STATUS = "status";

  private final String clientUuid; // uuid that will be used to identify a specific document on the form
  private final String fileDisplayName; // name with file extension
  private final long fileSizeBytes;
  private final String fileSizeDisplay; // human readable text of how large the file is (2 MB, 45kb, etc)
  private final String uri; // uri to filepath within our internal app cache
  private final Uri contentResolverUri;  // original uri to filepath in the filesystem prior to file copy
  private final String status; // whether the file has already been copied to our cache, or is still a content resolver path
  private final String mimeType;
  private final String absolutePath;

  private Bitmap bitmap; // bitmap of the thumbnail that can be used for previewing of photos and videos
  private int orientation; // returned from reading the image's EXIF data
  private boolean shouldImageBeRotated; // if true, we should copy the image to our cache and update its orientation based on EXIF data
  private boolean shouldCreateBitMap; // true if an image or video should have a thumbnail created
  private boolean isVideo; // if true, this is a video, meaning a thumbnail should be created
  private File file;

  /**
   * Every factory goes through this constructor. Size display, mime type, orientation and the
   * rotation flag are always derived here, never passed in.
   */
  public FileMetadata(String clientUuid, String fileDisplayName, long fileSizeBytes,
      String uri, Uri contentResolverUri, String status, String absolutePath, boolean shouldCreateBitMap, Bitmap bitmap, boolean isVideo, File file) {
    this.clientUuid = clientUuid;
    this.fileDisplayName = fileDisplayName;
    this.fileSizeBytes = fileSizeBytes;
    // Error metadata uses a negative size and gets no display text. A size of 0 is still
    // formatted, while -1 gives null.
    this.fileSizeDisplay = fileSizeBytes >= 0 ?
        AbstractDownloadLinkView.convertBytesToReadable(this.fileSizeBytes) : null;
    this.uri = uri;
    this.contentResolverUri = contentResolverUri;
    this.status = status;
    // The mime type comes from the display name's extension, not the file contents.
    this.mimeType = getMimeTypeFromFileName(fileDisplayName);
    // -1 means the orientation was not read. It stays -1 without a local path, or when the mime
    // type is not one ImageViewerActivity supports.
    this.orientation = -1;
    this.absolutePath = absolutePath;

    // if this is a supported mime type
    if (absolutePath != null && ImageViewerActivity.isSupportedMimeType(mimeType)) {
      this.orientation = Images.getImageOrientation(absolutePath);
      this.shouldImageBeRotated = Images.shouldImageBeRotated(orientation);
    }

    this.bitmap = bitmap;
    this.shouldCreateBitMap = shouldCreateBitMap;
    this.isVideo = isVideo;
    this.file = file;
  }

  /**
   * Creates the READY state of the FileMetadata object for a file that is already saved
   *
   * @param file  File object that has already been saved
   * @param displayName  String file name that will be used when uploading the document to an Talsatra site
   * @return FileMetadata object with READY status
   */
  public static FileMetadata createFileMetadata(File file, String displayName) {
    // Size and URI are read from the file at call time. A missing file reports a length of 0.
    String uri = file.toURI().toString();
    String absolutePath = file.getAbsolutePath();
    long fileSizeBytes = file.length();

    return new FileMetadata(UUID.randomUUID().toString(), displayName, fileSizeBytes, uri, null, STATUS_READY, absolutePath, false, null, false, file);
  }

  /**
   * Used after copying file from content resolver
   *
   * @param oldMetadata   FileMetadata object with PENDING_COPY status
   * @param copiedFile  File object that has been copied to our internal cache
   * @return FileMetadata object with COPIED status
   */
  public static FileMetadata createMetadataAfterFileCopy(FileMetadata oldMetadata, File copiedFile) {
    String absolutePath = copiedFile.getAbsolutePath();
    String uri = copiedFile.toURI().toString();
    long fileSizeBytes = copiedFile.length();

    // The client UUID is kept so the result matches the entry created while pending. The thumbnail
    // flag, bitmap and video flag carry over, the content resolver Uri is dropped, and EXIF is
    // read from the copied file.
    return new FileMetadata(oldMetadata.getClientUuid(), oldMetadata.getFileDisplayName(), fileSizeBytes, uri, null, STATUS_COPIED, absolutePath, oldMetadata.shouldCreateBitMap, oldMetadata.bitmap, oldMetadata.isVideo, copiedFile);
  }

  /**
   * Creates a FileMetadata placeholder for a file that still has to be copied
   *
   * @param fileDisplayName name of the file (with extension)
   * @param fileSizeBytes the size of the file, in bytes
   * @param contentResolverUri  the original URI to the file
   * @param shouldCreateBitMap whether or not a thumbnail bitmap should be created for this
   * @param isVideo whether or not to declare this a video file
   * @return a FileMetadata object that has no uri set
   */
  public static FileMetadata createMetadataPendingCopy(String fileDisplayName, long fileSizeBytes, Uri contentResolverUri, boolean shouldCreateBitMap, boolean isVideo) {
    // No uri or path is set yet, so no orientation is read.
    return new FileMetadata(UUID.randomUUID().toString(), fileDisplayName, fileSizeBytes, null, contentResolverUri, STATUS_PENDING_COPY, null, shouldCreateBitMap, null, isVideo, null);
  }

  /**
   * Only used when rotating an image, prior to its thumbnail being created.
   *
   * @param file the file that we are rotating by hand
   * @param fileDisplayName name of the file (with extension)
   * @param shouldCreateBitMap whether or not a thumbnail bitmap should be created for this
   * @param isVideo whether or not to declare this a video file
   * @return a FileMetadata object that has no uri set
   */
  public static FileMetadata createMetadataPendingRotation(File file, String fileDisplayName, boolean shouldCreateBitMap, boolean isVideo) {
    // Gets a fresh UUID and a local path, so EXIF is read even though the status is PENDING_COPY.
    long fileSizeBytes = file.length();
    String absolutePath = file.getAbsolutePath();
    return new FileMetadata(UUID.randomUUID().toString(), fileDisplayName, fileSizeBytes, null, null, FileMetadata.STATUS_PENDING_COPY, absolutePath, shouldCreateBitMap, null, isVideo, file);
  }

  /**
   * Used after rotating an image
   * @param oldMetadata  FileMetadata object with pending copy flag
   * @param rotatedFile  the new file that is rotated (and saved at a different path from the original)
   * @return  FileMetadata object pointing to the new rotated file
   */
  public static FileMetadata createMetadataAfterRotation(FileMetadata oldMetadata, File rotatedFile) {
    // Size, path and URI are read again from the rotated file, and so is its EXIF orientation.
    return createMetadataAfterFileCopy(oldMetadata, rotatedFile);
  }

  public static FileMetadata createMetadataFailedRotation(FileMetadata oldMetadata) {
    String uri = new File(oldMetadata.getAbsolutePath()).toURI().toString();
    return new FileMetadata(oldMetadata.getClientUuid(), oldMetadata.getFileDisplayName(), oldMetadata.fileSizeBytes, uri, null, STATUS_COPIED, null, oldMetadata.shouldCreateBitMap, oldMetadata.bitmap, oldMetadata.isVideo, oldMetadata.file);
  }

  /**
   * Creation of metadata for size errors
   *
   * @param fileDisplayName file name of the file that was too large
   * @param fileSizeBytes the size of the object
   * @param file the file that was too large
   * @return a FileMetadata object that has a SIZE_ERROR status
   */
  static FileMetadata createMetadataForLargeFile(String fileDisplayName, long fileSizeBytes, File file) {
    // Keeps the real size so the display text can show how large the file was. No uri or path is
    // set.
    return new FileMetadata(UUID.randomUUID().toString(), fileDisplayName, fileSizeBytes, null, null, STATUS_SIZE_ERROR, null, false, null, false, file);
  }

  /**
   * Creates an error for the given metadata
   *
   * @param oldMetadata FileMetadata object with pending copy flag
   * @return  FileMetadata object with INTERNAL_ERROR status
   */
  static FileMetadata createError(FileMetadata oldMetadata) {
    // Size -1 suppresses the display text. The UUID is kept so the error can be matched to the
    // pending entry.
    return new FileMetadata(oldMetadata.getClientUuid(), oldMetadata.getFileDisplayName(), -1, null, null, STATUS_INTERNAL_ERROR, null, oldMetadata.shouldCreateBitMap, oldMetadata.bitmap, oldMetadata.isVideo, oldMetadata.file);
  }

  /**
   * Similar to createError, but for duplicates
   *
   * @param oldMetadata FileMetadata object with pending copy flag
   * @return  FileMetadata object with DUPLICATE_ERROR status
   */
  static FileMetadata createDuplicateError(FileMetadata oldMetadata) {
    return new FileMetadata(oldMetadata.getClientUuid(), oldMetadata.getFileDisplayName(), -1, null, null, STATUS_DUPLICATE_ERROR, null, oldMetadata.shouldCreateBitMap, oldMetadata.bitmap, oldMetadata.isVideo, oldMetadata.file);
  }

  /**
   * Creates metadata for an attachment that cannot be used
   *
   * @return FileMetadata object with INVALID_ATTACHMENT status
   */
  public static FileMetadata createInvalidAttachmentError() {
    // No name means a null mime type. A fresh UUID is used because there is no earlier entry to
    // match.
    return new FileMetadata(UUID.randomUUID().toString(), null, -1, null, null, STATUS_INVALID_ATTACHMENT_ERROR, null, false, null, false, null);
  }

  /**
   * Called after creating a bitmap. Resets shouldCreateBitmap to false.
   *
   * @param oldMetadata the old FileMetadata object
   * @param bitmap the newly created bitmap
   * @return FileMetadata object with BITMAP_CREATED status
   */
  public static FileMetadata createMetadataWithBitMapCreated(FileMetadata oldMetadata, Bitmap bitmap) {
    // Passing false clears shouldCreateBitMap so a second thumbnail is not built. The orientation
    // is read again from absolutePath when one is set.
    return new FileMetadata(oldMetadata.getClientUuid(), oldMetadata.getFileDisplayName(),
      oldMetadata.fileSizeBytes, oldMetadata.uri, oldMetadata.contentResolverUri, FileMetadata.BITMAP_CREATED, oldMetadata.absolutePath,
      false, bitmap, oldMetadata.isVideo, oldMetadata.file);
  }


  public String getClientUuid() {
    return this.clientUuid;
  }

  public String getUri() {
    return this.uri;
  }

  public String getAbsolutePath() {
    return this.absolutePath;
  }

  @VisibleForTesting
  public long getFileSizeBytes() {
    return this.fileSizeBytes;
  }

  public String getFileDisplayName() {
    return this.fileDisplayName;
  }

  public String getFileSizeDisplay() {
    return this.fileSizeDisplay;
  }

  public Uri getContentResolverUri() {
    return this.contentResolverUri;
  }

  public String getStatus() {
    return this.status;
  }

  public int getOrientation() {
    return this.orientation;
  }

  public Bitmap getBitmap() {
    return this.bitmap;
  }

  public boolean shouldImageBeRotated() {
    return this.shouldImageBeRotated;
  }

  boolean shouldCreateBitMap() {
    return this.shouldCreateBitMap;
  }

  public boolean isVideo() {
    return isVideo;
  }

  public File getFile() {
    return file;
  }

  public WritableMap asWritableMap() {
    WritableMap writableMap = Arguments.createMap();

    writableMap.putString(CLIENT_UUID, clientUuid);
    writableMap.putString(FILE_NAME, fileDisplayName);
    writableMap.putString(MIME_TYPE, mimeType);
    // putDouble is used because the bridge map has no long setter. Sizes stay exact up to 2^53
    // bytes.
    writableMap.putDouble(FILE_SIZE_BYTES, fileSizeBytes);
    writableMap.putString(FILE_SIZE_DISPLAY, fileSizeDisplay);
    writableMap.putString(URI, uri);
    writableMap.putString(STATUS, status);

    return writableMap;
  }

  /**
   * Generate the mime type based on the file extension
   * @param fileNameWithExtension full file name followed by extension (.pdf, .doc, etc)
   * @return mime type for the extension, or null if there is none
   */
  public static String getMimeTypeFromFileName(String fileNameWithExtension) {
    // Blank names and names without a dot give null. The extension is everything after the last
    // dot, so "report.final.pdf" looks up "pdf".
    if (Utils.isStringBlank(fileNameWithExtension) || fileNameWithExtension.lastIndexOf(".") < 0) {
      return null;
    }

    String fileExtension = fileNameWithExtension.substring(fileNameWithExtension.lastIndexOf(".") + 1);
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
  }

  @Override
  @VisibleForTesting
  public String toString() {
    return "FileMetadata{" +
      "clientUuid='" + clientUuid + '\'' +
      ", fileDisplayName='" + fileDisplayName + '\'' +
      ", fileSizeBytes=" + fileSizeBytes +
      ", fileSizeDisplay='" + fileSizeDisplay + '\'' +
      ", uri='" + uri + '\'' +
      ", contentResolverUri=" + contentResolverUri +
      ", status='" + status + '\'' +
      ", mimeType='" + mimeType + '\'' +
      ", orientation=" + orientation +
      ", shouldImageBeRotated=" + shouldImageBeRotated +
      ", absolutePath='" + absolutePath + '\'' +
      '}';
  }
}
