package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ValueAlignment;

/**
 * A component with a value alignment.
 */
public interface HasValueAlignment {
  ValueAlignment getValueAlignment();
}
