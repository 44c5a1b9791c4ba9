package com.talsatra.android.model.forms.interfaces;

import com.talsatra.android.model.forms.ComponentCreator;

public interface CanFindChildComponents {
  /** Returns the child component with the given id, or null. */
  ComponentCreator findComponent(String id);
}
