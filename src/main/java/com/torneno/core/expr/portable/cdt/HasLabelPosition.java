package com.torneno.core.expr.portable.cdt;

/**
 * A component whose label position can be set.
 */
public interface HasLabelPosition {
  LabelPosition getLabelPosition();
}
