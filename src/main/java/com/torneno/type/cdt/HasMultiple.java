package com.torneno.type.cdt;

/**
 * A component that may take several values.
 */
public interface HasMultiple {
  boolean isMultiple();
}
