package com.torneno.core.expr.portable.cdt;

/**
 * A component that holds one link.
 */
public interface HasLink {
  Object getLink();
}
