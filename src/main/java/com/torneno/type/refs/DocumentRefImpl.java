/*
 * Holds a document's Long id; IdRef supplies equality, hashing and text.
 */
package com.torneno.type.refs;

public class DocumentRefImpl extends IdRef<Long> implements DocumentRef {
  private static final long serialVersionUID = 1L;

  public DocumentRefImpl(Long id) {
    super(id);
  }
}
