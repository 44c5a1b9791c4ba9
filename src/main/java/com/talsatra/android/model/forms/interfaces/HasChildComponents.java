/*
 * Exposes a container's child components, both as objects and by their ids.
 */
package com.talsatra.android.model.forms.interfaces;

import com.talsatra.android.model.forms.ComponentCreator;

import java.util.Collection;

public interface HasChildComponents {
  Collection<ComponentCreator> getChildComponents();

  Collection<String> getChildComponentIds();
}
