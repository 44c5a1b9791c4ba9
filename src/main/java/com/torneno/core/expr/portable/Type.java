/*
 * Generic, serializable, deep-cloneable type handle with no fields, a static lookup by type name
 * and a qualified-name string accessor.
 */
package com.torneno.core.expr.portable;

import com.torneno.suiteapi.common.DeepCloneable;
import com.google.common.annotations.GwtCompatible;

import java.io.Serializable;

@GwtCompatible
public final class Type<T> implements Serializable, DeepCloneable {

  public static <T> Type<T> getType(String typeName) {
    // Stub: no lookup is performed
    return null;
  }

  @Override
  public Object clone() {
    // There is no state to copy, so this instance is its own clone.
    return this;
  }
  
  public String getQNameAsString() {
    return null;
  }
}
