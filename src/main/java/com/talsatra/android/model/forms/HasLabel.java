/*
 * Exposes a component's label as text.
 */
package com.talsatra.android.model.forms;

public interface HasLabel {
  String getLabel();
}
