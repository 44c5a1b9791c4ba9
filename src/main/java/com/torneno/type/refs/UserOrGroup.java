package com.torneno.type.refs;

import com.torneno.suiteapi.common.LocalObject;

/**
 * A reference to a user or a group, held as a LocalObject.
 */
public class UserOrGroup extends LocalObjectRef {
  private static final long serialVersionUID = 1L;

  public UserOrGroup(LocalObject localObject) {
    super(localObject);
  }
}
