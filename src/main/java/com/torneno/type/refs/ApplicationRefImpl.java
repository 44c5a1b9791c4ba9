/*
 * Holds an application's Long id; IdRef supplies equality, hashing and text.
 */
package com.torneno.type.refs;

public class ApplicationRefImpl extends IdRef<Long> implements ApplicationRef {
  private static final long serialVersionUID = 1L;

  public ApplicationRefImpl(Long id) {
    super(id);
  }
}
