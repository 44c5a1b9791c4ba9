/*
 * Holds a folder's Long id; IdRef supplies equality, hashing and text.
 */
package com.torneno.type.refs;

public class FolderRefImpl extends IdRef<Long> implements FolderRef {
  private static final long serialVersionUID = 1L;

  public FolderRefImpl(Long id) {
    super(id);
  }
}
