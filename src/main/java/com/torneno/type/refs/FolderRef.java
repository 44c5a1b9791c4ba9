package com.torneno.type.refs;

/**
 * A reference to a folder.
 */
public interface FolderRef {
  Long getId();
}
