/*
 * Holds the ColumnChartSeries struct's qualified XML name and the four keys of each series entry
 * (color, data, label and links), in a class with a private constructor.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Defines the constants associated with the struct named {@code ColumnChartSeries}.
 */
public final class ColumnChartSeriesConstants {

  public static final String LOCAL_PART = "ColumnChartSeries";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  private ColumnChartSeriesConstants() {
  }


  public static final String COLOR = "color";
  public static final String DATA = "data";
  public static final String LABEL = "label";
  public static final String LINKS = "links";

}
