package com.torneno.type.cdt;

/**
 * A chart whose axis labels may show decimals.
 */
public interface HasAllowDecimalsAxisLabels {
  boolean isAllowDecimalAxisLabels();
}
