package com.torneno.core.expr.portable.cdt;

/**
 * A component with a style of type T.
 */
public interface HasStyle<T> {
  T getStyle();
}
