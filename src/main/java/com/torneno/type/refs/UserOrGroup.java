package com.torneno.type.refs;

import com.torneno.suiteapi.common.LocalObject;

import java.io.Serializable;

/**
 * A reference to a user or a group, held as a LocalObject.
 */
public class UserOrGroup implements Serializable {
  private static final long serialVersionUID = 1L;

  private final LocalObject localObject;

  public UserOrGroup(LocalObject localObject) {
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
    return o instanceof UserOrGroup && (localObject == null ? ((UserOrGroup) o).localObject == null : localObject.equals(((UserOrGroup) o).localObject));
  }

  @Override
  public String toString() {
    return "UserOrGroup[" + localObject + "]";
  }
}
