/*
 * Holds a data store entity's Long id; IdRef supplies equality, hashing and text.
 */
package com.torneno.type.refs;

public class DataStoreEntityRefImpl extends IdRef<Long> implements DataStoreEntityRef {
  private static final long serialVersionUID = 1L;

  public DataStoreEntityRefImpl(Long id) {
    super(id);
  }
}
