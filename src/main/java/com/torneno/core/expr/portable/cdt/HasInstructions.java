package com.torneno.core.expr.portable.cdt;

/**
 * A component with instructions text.
 */
public interface HasInstructions {
  String getInstructions();
}
