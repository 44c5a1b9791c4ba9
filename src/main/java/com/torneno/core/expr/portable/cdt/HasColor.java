package com.torneno.core.expr.portable.cdt;

/**
 * A component with a color.
 */
public interface HasColor {
  String getColor();
}
