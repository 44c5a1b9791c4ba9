package com.torneno.type.refs;

import java.io.Serializable;

/**
 * A reference to a server object by id, e.g. a document or a group.
 */
public abstract class IdRef<I> implements Serializable {
  private static final long serialVersionUID = 1L;

  private final I id;

  protected IdRef(I id) {
    this.id = id;
  }

  public I getId() {
    return id;
  }

  @Override
  public int hashCode() {
    return id == null ? 0 : id.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && (id == null ? ((IdRef<?>) o).id == null : id.equals(((IdRef<?>) o).id));
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "[" + id + "]";
  }
}
