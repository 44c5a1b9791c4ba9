/*
 * Holds a task's Long id; IdRef supplies equality, hashing and text.
 */
package com.torneno.type.refs;

public class TaskRefImpl extends IdRef<Long> implements TaskRef {
  private static final long serialVersionUID = 1L;

  public TaskRefImpl(Long id) {
    super(id);
  }
}
