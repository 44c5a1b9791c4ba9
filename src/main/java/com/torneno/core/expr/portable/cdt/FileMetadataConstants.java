/*
 * Names the FileMetadata type and its keys as static string constants, with a qualified XML name
 * built from LOCAL_PART. The keys cover identifiers, name, extension and size.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FileMetadataConstants {

  public static final String LOCAL_PART = "FileMetadata";

  private FileMetadataConstants() {
  }

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String CLEAR_FILE_LABEL = "clearFileLabel";
  public static final String CLIENT_UUID = "clientUuid";
  public static final String DOCUMENT_ID = "documentId";
  public static final String EXTENSION = "extension";
  public static final String FILE_DESCRIPTION = "fileDescription";
  public static final String FILE_NAME = "fileName";
  /**
   * FILE_SIZE_BYTES and FILE_SIZE_DISPLAY are separate keys. This class gives neither of them a
   * type or a unit.
   */
  public static final String FILE_SIZE_BYTES = "fileSizeBytes";
  public static final String FILE_SIZE_DISPLAY = "fileSizeDisplay";
  public static final String LOADED_BYTES = "loadedBytes";
  public static final String NAME = "name";
}
