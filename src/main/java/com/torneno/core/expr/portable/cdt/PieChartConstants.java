/*
 * Holds the qualified type name of the pie chart and the key for each of its fields, among them
 * the label, instruction and tooltip settings. Callers look up field values by these keys rather
 * than by literal strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PieChartConstants {
  public static final String LOCAL_PART = "PieChart";
  /**
   * The literal here duplicates LOCAL_PART, so both must change together on a rename.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "PieChart");

  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String ACTIONS = "actions";
  public static final String HELP_TOOLTIP = "helpTooltip";
  public static final String INSTRUCTIONS = "instructions";
  public static final String INSTRUCTIONS_POSITION = "instructionsPosition";
  public static final String LABEL = "label";
  public static final String LABEL_POSITION = "labelPosition";
  public static final String SERIES = "series";
  public static final String SHOW_AS_PERCENTAGE = "showAsPercentage";
  public static final String SHOW_DATA_LABELS = "showDataLabels";
  public static final String SHOW_TOOLTIPS = "showTooltips";
  private PieChartConstants() {
  }
}
