package com.torneno.type.cdt;

/**
 * A component with a caption.
 */
public interface HasCaption {
  String getCaption();
}
