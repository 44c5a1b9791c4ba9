package com.talsatra.android.ui.forms;

/** An input that picks its value in a dialog; the picked value is applied back through this. */
public interface HasDialogBinding<T> {

  void applyValue(T value);
}
