package com.torneno.type.refs;

/**
 * A reference to a user (by username).
 */
public interface UserRef {
  String getId();
}
