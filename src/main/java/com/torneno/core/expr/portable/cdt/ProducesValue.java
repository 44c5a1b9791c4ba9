package com.torneno.core.expr.portable.cdt;

import java.util.List;

/**
 * An input component: its value and the save targets its changes go to.
 */
public interface ProducesValue<T> {
  T getValue();
  List<String> getSaveInto();
}
