/*
 * Lets a component receive a default value of type T.
 */
package com.talsatra.android.model.forms.interfaces;

public interface HasDefaultValue<T> {
  void setDefaultValue(T defaultValue);
}
