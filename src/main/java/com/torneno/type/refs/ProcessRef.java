package com.torneno.type.refs;

/**
 * A reference to a process.
 */
public class ProcessRef extends IdRef<Long> {
  private static final long serialVersionUID = 1L;

  public ProcessRef(Long id) {
    super(id);
  }
}
