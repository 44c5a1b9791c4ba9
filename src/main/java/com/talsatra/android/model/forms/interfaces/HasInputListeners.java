package com.talsatra.android.model.forms.interfaces;

/**
 * A view whose input listeners can be detached, so it stops reporting changes.
 */
public interface HasInputListeners {
  void removeListeners();
}
