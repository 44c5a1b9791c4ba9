/*
 * Holds a record id of any object type; IdRef supplies equality, hashing and text.
 */
package com.torneno.type.refs;

public class RecordReferenceRefImpl extends IdRef<Object> implements RecordReferenceRef {
  private static final long serialVersionUID = 1L;

  public RecordReferenceRefImpl(Object id) {
    super(id);
  }
}
