package com.torneno.core.expr.portable.cdt;

/**
 * A component that can be shown read-only.
 */
public interface HasReadOnly {
  boolean isReadOnly();
}
