package com.torneno.type.cdt;

/**
 * A chart with axis titles.
 */
public interface HasXAndYAxisLabels {
  String getxAxisTitle();
  String getyAxisTitle();
}
