/*
 * Names the second pie chart type and its five field keys, a smaller set than PieChartConstants,
 * which adds label, instruction and tooltip fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PieChart2Constants {
  public static final String LOCAL_PART = "PieChart2";
  /**
   * Repeats the local part as a literal, so it must stay equal to LOCAL_PART.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "PieChart2");

  public static final String ACTIONS = "actions";
  public static final String SERIES = "series";
  public static final String SHOW_AS_PERCENTAGE = "showAsPercentage";
  public static final String SHOW_DATA_LABELS = "showDataLabels";
  public static final String SHOW_TOOLTIPS = "showTooltips";
  private PieChart2Constants() {
  }
}
