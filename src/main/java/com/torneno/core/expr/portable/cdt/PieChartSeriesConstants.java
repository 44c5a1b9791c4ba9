/*
 * Names the pie chart series type and the keys of its four fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PieChartSeriesConstants {
  public static final String LOCAL_PART = "PieChartSeries";
  /**
   * Must keep the same local part as LOCAL_PART, since it repeats the literal.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "PieChartSeries");

  public static final String COLOR = "color";
  public static final String DATA = "data";
  public static final String LABEL = "label";
  public static final String LINK = "link";
  private PieChartSeriesConstants() {
  }
}
