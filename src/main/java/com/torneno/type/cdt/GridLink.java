package com.torneno.type.cdt;

/**
 * A link that a grid column can show.
 */
public interface GridLink {
  String getLabel();
}
