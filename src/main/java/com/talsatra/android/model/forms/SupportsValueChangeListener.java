/*
 * Lets a field accept a listener that is called with its new value of type T.
 */
package com.talsatra.android.model.forms;

public interface SupportsValueChangeListener<T> {
  void registerValueChangeListener(ValueChangeListener<T> listener);

  interface ValueChangeListener<T> {
    void onValueChanged(T value);
  }
}
