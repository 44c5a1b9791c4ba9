/*
 * Holds a process model's Long id; IdRef supplies equality, hashing and text.
 */
package com.torneno.type.refs;

public class ProcessModelRefImpl extends IdRef<Long> implements ProcessModelRef {
  private static final long serialVersionUID = 1L;

  public ProcessModelRefImpl(Long id) {
    super(id);
  }
}
