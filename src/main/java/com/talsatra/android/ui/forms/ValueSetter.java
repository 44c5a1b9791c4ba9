package com.talsatra.android.ui.forms;

/** Receives the value an input view produces. */
public interface ValueSetter<T> {

  void setValue(T value);
}
