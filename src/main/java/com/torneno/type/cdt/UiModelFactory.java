package com.torneno.type.cdt;

import com.torneno.type.IsTypedValue;

/**
 * Builds the model object (a CDT) of a typed value.
 */
public interface UiModelFactory {
  <T> T create(IsTypedValue typedValue);
}
