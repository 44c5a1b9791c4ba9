package com.talsatra.android.model.forms.interfaces;

/**
 * An input view that knows whether the user has changed its value.
 */
public interface CanBeEdited {
  boolean wasEdited();
}
