package com.torneno.core.expr.portable.cdt;

/**
 * A series of a chart.
 */
public interface ChartSeries {
  String getLabel();
  String getColor();
}
