package com.torneno.type.refs;

/**
 * A reference to a record.
 */
public interface RecordReferenceRef {
  Object getId();
}
