/*
 * Names the FieldLayout type and its keys as static string constants, with a qualified XML name
 * built from LOCAL_PART. The keys cover labels, instructions, spacing and styling.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated.
 */
public final class FieldLayoutConstants {

  public static final String LOCAL_PART = "FieldLayout";

  private FieldLayoutConstants() {
  }

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String ACTIONS = "actions";
  public static final String CONTENTS = "contents";
  public static final String HELP_TOOLTIP = "helpTooltip";
  public static final String INSTRUCTIONS = "instructions";
  public static final String INSTRUCTIONS_POSITION = "instructionsPosition";
  public static final String LABEL = "label";
  public static final String LABEL_POSITION = "labelPosition";
  public static final String MARGIN_BELOW = "marginBelow";
  public static final String REQUIRED_STYLE = "requiredStyle";
  public static final String SKIN_NAME = "skinName";
}
