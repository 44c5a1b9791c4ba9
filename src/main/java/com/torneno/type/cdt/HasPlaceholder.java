package com.torneno.type.cdt;

/**
 * An input with placeholder text.
 */
public interface HasPlaceholder {
  String getPlaceholder();
}
