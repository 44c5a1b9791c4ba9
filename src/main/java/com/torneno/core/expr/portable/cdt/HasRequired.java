package com.torneno.core.expr.portable.cdt;

/**
 * A component whose value is required.
 */
public interface HasRequired {
  boolean isRequired();
}
