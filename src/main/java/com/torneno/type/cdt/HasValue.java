package com.torneno.type.cdt;

/**
 * A component that holds a value.
 */
public interface HasValue {
  Object getValue();
}
