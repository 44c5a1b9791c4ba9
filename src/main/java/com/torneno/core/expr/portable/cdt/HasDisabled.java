package com.torneno.core.expr.portable.cdt;

/**
 * A component that can be disabled.
 */
public interface HasDisabled {
  boolean isDisabled();
}
