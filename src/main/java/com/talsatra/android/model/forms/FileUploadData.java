package com.talsatra.android.model.forms;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.ui.ImageViewerActivity;

import java.io.File;
import java.util.UUID;

/**
 * One file of a multiple file upload field: where it comes from (a content Uri until it is copied,
 * then a local file), its preview and its upload state. The id stays the same for the life of the
 * entry, so later versions of the data replace earlier ones. A "clear" value asks to remove the
 * entry with its id.
 */
public class FileUploadData {

  public enum UploadState {
    IDLE, IDLE_PREVIOUSLY_UPLOADED, IN_PROGRESS, SUCCESS, FAILED, OFFLINE
  }

  private final String id;
  private final boolean clear;
  private Uri uri;
  private File uploadSource;
  private File preparedUploadFile;
  private String fileName;
  private String mimeType;
  private int fileSize = -1;
  private Bitmap thumbnail;
  private UploadState uploadState = UploadState.IDLE;
  private Long documentId;
  private ReevaluationEngine.ReevaluationValueSetter reevaluationValueSetter;

  private FileUploadData(String id, boolean clear) {
    this.id = id;
    this.clear = clear;
  }

  /** A file picked from a content provider, not yet copied. */
  public static FileUploadData fromUri(Uri uri, String fileName) {
    FileUploadData data = new FileUploadData(UUID.randomUUID().toString(), false);
    data.uri = uri;
    data.fileName = fileName;
    return data;
  }

  /** A local file; it keeps the id, setter and state of the data it replaces, when there is one. */
  public static FileUploadData create(String path, Bitmap thumbnail, FileUploadData previous) {
    FileUploadData data = new FileUploadData(previous != null ? previous.id : UUID.randomUUID().toString(), false);
    data.uploadSource = new File(path);
    data.fileName = data.uploadSource.getName();
    data.fileSize = (int) data.uploadSource.length();
    int dot = path.lastIndexOf('.');
    data.mimeType = dot >= 0 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase()) : null;
    data.thumbnail = thumbnail;
    if (previous != null) {
      data.uploadState = previous.uploadState;
      data.reevaluationValueSetter = previous.reevaluationValueSetter;
      data.documentId = previous.documentId;
    }
    return data;
  }

  /** An already uploaded document, known only by id and name. */
  public static FileUploadData previouslyUploaded(String id, Long documentId, String fileName, Integer fileSize) {
    FileUploadData data = new FileUploadData(id != null ? id : UUID.randomUUID().toString(), false);
    data.documentId = documentId;
    data.fileName = fileName;
    data.fileSize = fileSize != null ? fileSize : -1;
    data.uploadState = UploadState.IDLE_PREVIOUSLY_UPLOADED;
    return data;
  }

  /** Asks to remove the entry with this id. */
  public static FileUploadData clear(String id) {
    return new FileUploadData(id, true);
  }

  public String getId() {
    return id;
  }

  public boolean isClear() {
    return clear;
  }

  public Uri getUri() {
    return uri;
  }

  public boolean isFileNotCopied() {
    return uri != null && uploadSource == null;
  }

  public File getUploadSourceFile() {
    return uploadSource;
  }

  public String getUploadSourcePath() {
    return uploadSource != null ? uploadSource.getAbsolutePath() : null;
  }

  public File getPreparedUploadFile() {
    return preparedUploadFile;
  }

  public void setPreparedUploadFile(File preparedUploadFile) {
    this.preparedUploadFile = preparedUploadFile;
  }

  public File getFileForUpload() {
    return preparedUploadFile != null ? preparedUploadFile : uploadSource;
  }

  public String getUploadFilePath() {
    File file = getFileForUpload();
    return file != null ? file.getAbsolutePath() : null;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public String getMimeType() {
    return mimeType;
  }

  /** Size in bytes, -1 when unknown. */
  public int getFileSize() {
    return fileSize;
  }

  public boolean canShowThumbnail() {
    return ImageViewerActivity.isSupportedMimeType(mimeType);
  }

  public Bitmap getThumbnail() {
    return thumbnail;
  }

  public void setThumbnail(Bitmap thumbnail) {
    this.thumbnail = thumbnail;
  }

  public UploadState getUploadState() {
    return uploadState;
  }

  public void setUploadState(UploadState uploadState) {
    this.uploadState = uploadState;
  }

  public Long getDocumentId() {
    return documentId;
  }

  public void setDocumentId(Long documentId) {
    this.documentId = documentId;
  }

  public ReevaluationEngine.ReevaluationValueSetter getReevaluationValueSetter() {
    return reevaluationValueSetter;
  }

  public void setReevaluationValueSetter(ReevaluationEngine.ReevaluationValueSetter setter) {
    this.reevaluationValueSetter = setter;
  }
}
