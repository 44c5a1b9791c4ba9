/*
 * Lets a component be switched between enabled and disabled.
 */
package com.talsatra.android.model.forms;

public interface HasDisabled {
  void setDisabled(boolean disabled);
}
