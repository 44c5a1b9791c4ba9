package com.torneno.type.cdt;

/**
 * A chart with a y axis range.
 */
public interface HasYAxisMaxMin {
  Double getyAxisMin();
  Double getyAxisMax();
}
