/*
 * Collects string names for RichTextDisplayField in a non-instantiable holder: its qualified XML
 * name plus eight camelCase property keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RichTextDisplayFieldConstants {

  private RichTextDisplayFieldConstants() {}

  public static final String LOCAL_PART = "RichTextDisplayField";
  
  /**
   * Built from LOCAL_PART, so renaming that constant changes the qualified name too; the namespace
   * matches the one on the enums in this package.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  
  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String ACTIONS = "actions";
  public static final String HELP_TOOLTIP = "helpTooltip";
  public static final String INSTRUCTIONS = "instructions";
  public static final String LABEL = "label";
  public static final String LABEL_POSITION = "labelPosition";
  public static final String VALUE = "value";
  public static final String VALUE_ALIGNMENT = "valueAlignment";
}
