package com.torneno.type.refs;

/**
 * A reference to a document.
 */
public interface DocumentRef {
  Long getId();
}
