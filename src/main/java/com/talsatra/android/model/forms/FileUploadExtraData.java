/*
 * Holds the extra facts that a saved multiple file upload request carries, and rebuilds file
 * metadata from them. The constructor copies each default FileMetadata into a plain FileEntry so
 * Jackson can write it through field access alone, and fromJson reads the same shape back.
 * getDefaultValuesAsMetadata and toMetadata then turn the entries into FileMetadata again.
 * documentId can be set after construction, once an upload returns.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.Json;
import com.talsatra.android.service.TypeService;
import com.torneno.type.cdt.FileMetadata;
import com.torneno.type.refs.DocumentRefImpl;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

/**
 * What a saved request of a multiple file upload field needs besides its value: which file it
 * adds or removes, the document id once uploaded, and the field's value before the change. It is
 * stored as JSON with the request.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FileUploadExtraData {
  /**
   * The class annotation hides getters from Jackson, so these field names are the stored JSON
   * keys. Because unknown keys are ignored, renaming a field silently drops that value from
   * earlier stored requests.
   */
  private String fileId;
  private boolean clear;
  private Long documentId;
  private String fileName;
  private Integer fileSizeBytes;
  /**
   * Starts empty so that getDefaultValuesAsMetadata has a list to iterate when no defaults were
   * given.
   */
  private List<FileEntry> defaultValues = Lists.newArrayList();

  /**
   * No-argument constructor used by Jackson when it reads stored JSON.
   */
  FileUploadExtraData() {
  }

  FileUploadExtraData(String fileId, boolean clear, String fileName, Integer fileSizeBytes, List<FileMetadata> defaults) {
    this.fileId = fileId;
    this.clear = clear;
    this.fileName = fileName;
    this.fileSizeBytes = fileSizeBytes;
    if (defaults != null) {
      for (FileMetadata file : defaults) {
        FileEntry entry = new FileEntry();
        entry.clientUuid = file.getClientUuid();
        // A default without a document reference keeps a null id, and toMetadata then leaves the
        // document unset.
        entry.documentId = file.getDocumentId() != null ? file.getDocumentId().getId() : null;
        entry.fileName = file.getFileName();
        entry.fileSizeBytes = file.getFileSizeBytes();
        defaultValues.add(entry);
      }
    }
  }

  /** Null for null or "null". */
  public static FileUploadExtraData fromJson(String json) throws IOException {
    return json == null ? null : Json.m().readValue(json, FileUploadExtraData.class);
  }

  public String getFileId() {
    return fileId;
  }

  public boolean isClear() {
    return clear;
  }

  public Long getDocumentId() {
    return documentId;
  }

  public void setDocumentId(Long documentId) {
    this.documentId = documentId;
  }

  public String getFileName() {
    return fileName;
  }

  public Integer getFileSizeBytes() {
    return fileSizeBytes;
  }

  /** The field's value before the change, as file metadata. */
  public List<FileMetadata> getDefaultValuesAsMetadata(TypeService typeService) {
    List<FileMetadata> files = Lists.newArrayList();
    for (FileEntry entry : defaultValues) {
      files.add(toMetadata(entry.clientUuid, entry.documentId, entry.fileName, entry.fileSizeBytes, typeService));
    }
    return files;
  }

  static FileMetadata toMetadata(String clientUuid, Long documentId, String fileName, Integer fileSizeBytes, TypeService typeService) {
    FileMetadata file = new FileMetadata(typeService);
    file.setClientUuid(clientUuid);
    file.setFileName(fileName);
    file.setName(fileName);
    file.setFileSizeBytes(fileSizeBytes);
    // The extension is the text after the last dot: "scan.final.pdf" gives "pdf", "archive." gives
    // an empty extension, and a name without a dot gets none.
    if (fileName != null && fileName.lastIndexOf('.') >= 0) {
      file.setExtension(fileName.substring(fileName.lastIndexOf('.') + 1));
    }
    if (documentId != null) {
      file.setDocumentId(new DocumentRefImpl(documentId));
    }
    return file;
  }

  /**
   * Field visibility is declared again here because the outer class's annotation does not apply to
   * this nested class.
   */
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
  @JsonIgnoreProperties(ignoreUnknown = true)
  static class FileEntry {
    String clientUuid;
    Long documentId;
    String fileName;
    Integer fileSizeBytes;
  }
}
