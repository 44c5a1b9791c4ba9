package com.torneno.core.expr.portable.cdt;

/**
 * A component with a horizontal alignment.
 */
public interface HasAlign {
  Align getAlign();
}
