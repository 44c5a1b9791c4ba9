package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.Stacking;

/**
 * A chart whose series can be stacked.
 */
public interface HasStacking {
  Stacking getStacking();
}
