/*
 * Names the VideoField QName and seven field keys: videos plus label, label position,
 * instructions, help tooltip, accessibility text and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class VideoFieldConstants {
  /**
   * Private constructor, since the class holds only static constants.
   */
  private VideoFieldConstants() {}

  public static final String LOCAL_PART = "VideoField";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String VIDEOS = "videos";
  public static final String LABEL = "label";
  public static final String LABEL_POSITION = "labelPosition";
  public static final String INSTRUCTIONS = "instructions";
  public static final String HELP_TOOLTIP = "helpTooltip";
  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String ACTIONS = "actions";
}
