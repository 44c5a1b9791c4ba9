/*
 * Holds the qualified type name of the progress bar field and its field keys. The STYLE key pairs
 * with the ProgressBarStyle enum in this package, and PERCENTAGE names the field holding the bar's
 * amount.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ProgressBarFieldConstants {
  public static final String LOCAL_PART = "ProgressBarField";
  /**
   * The literal must stay equal to LOCAL_PART, because it is not built from it.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "ProgressBarField");

  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String ACTIONS = "actions";
  public static final String COLOR = "color";
  public static final String HELP_TOOLTIP = "helpTooltip";
  public static final String INSTRUCTIONS = "instructions";
  public static final String LABEL = "label";
  public static final String LABEL_POSITION = "labelPosition";
  public static final String PERCENTAGE = "percentage";
  public static final String SHOW_PROGRESS_LABEL = "showProgressLabel";
  public static final String STYLE = "style";
  private ProgressBarFieldConstants() {
  }
}
