/*
 * Holds a group type's Long id; IdRef supplies equality, hashing and text.
 */
package com.torneno.type.refs;

public class GroupTypeRefImpl extends IdRef<Long> implements GroupTypeRef {
  private static final long serialVersionUID = 1L;

  public GroupTypeRefImpl(Long id) {
    super(id);
  }
}
