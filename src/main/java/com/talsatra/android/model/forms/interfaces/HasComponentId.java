package com.talsatra.android.model.forms.interfaces;

/**
 * A view that renders the component with this id.
 */
public interface HasComponentId {
  String getComponentId();
}
