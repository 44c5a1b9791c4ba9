package com.torneno.type.cdt;

/**
 * A component with a help tooltip.
 */
public interface HasHelpTooltip {
  String getHelpTooltip();
}
