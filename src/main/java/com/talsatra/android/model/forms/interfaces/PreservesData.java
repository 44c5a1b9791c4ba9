package com.talsatra.android.model.forms.interfaces;

/**
 * A component whose view state is handed to its replacement when the form is rebuilt.
 */
public interface PreservesData {
  Object getPreservedData();

  void setPreservedData(Object data);
}
