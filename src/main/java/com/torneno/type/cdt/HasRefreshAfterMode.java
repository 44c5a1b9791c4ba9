package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RefreshAfterMode;

/**
 * An input that says when its value is saved.
 */
public interface HasRefreshAfterMode {
  RefreshAfterMode getRefreshAfterMode();
}
