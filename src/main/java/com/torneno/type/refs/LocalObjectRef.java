package com.torneno.type.refs;

import com.torneno.suiteapi.common.LocalObject;

import java.io.Serializable;

/**
 * A reference held as a LocalObject; equal to a reference of the same class holding an equal LocalObject.
 */
public abstract class LocalObjectRef implements Serializable {
  private static final long serialVersionUID = 1L;

  private final LocalObject localObject;

  protected LocalObjectRef(LocalObject localObject) {
    this.localObject = localObject;
  }

  public LocalObject getLocalObject() {
    return localObject;
  }

  @Override
  public int hashCode() {
    return localObject == null ? 0 : localObject.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass()
        && (localObject == null ? ((LocalObjectRef) o).localObject == null : localObject.equals(((LocalObjectRef) o).localObject));
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "[" + localObject + "]";
  }
}
