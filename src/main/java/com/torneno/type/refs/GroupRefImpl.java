/*
 * Holds a group's Long id; IdRef supplies equality, hashing and text.
 */
package com.torneno.type.refs;

public class GroupRefImpl extends IdRef<Long> implements GroupRef {
  private static final long serialVersionUID = 1L;

  public GroupRefImpl(Long id) {
    super(id);
  }
}
