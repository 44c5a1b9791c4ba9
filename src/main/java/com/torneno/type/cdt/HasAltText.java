package com.torneno.type.cdt;

/**
 * A component with alternative text.
 */
public interface HasAltText {
  String getAltText();
}
