/*
 * Holds a user's String id; IdRef supplies equality, hashing and text.
 */
package com.torneno.type.refs;

public class UserRefImpl extends IdRef<String> implements UserRef {
  private static final long serialVersionUID = 1L;

  public UserRefImpl(String id) {
    super(id);
  }
}
