package com.torneno.type;

import com.torneno.suiteapi.type.Datatype;

/**
 * An interface for objects that contain both a value and datatype.
 *
 */
public interface IsTypedValue {

  /** @return This object's value. */
  public Object value();

  /** @return This object's datatype. */
  public Datatype datatype();

}
