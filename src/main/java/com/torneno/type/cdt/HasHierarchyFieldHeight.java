package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HierarchyFieldHeight;

/**
 * A hierarchy component with a height.
 */
public interface HasHierarchyFieldHeight {
  HierarchyFieldHeight getHeight();
}
