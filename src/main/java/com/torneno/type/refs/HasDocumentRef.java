package com.torneno.type.refs;

/**
 * A value that refers to a document.
 */
public interface HasDocumentRef {
  DocumentRef getDocument();
}
