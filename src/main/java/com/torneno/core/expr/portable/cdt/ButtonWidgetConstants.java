/*
 * Holds the qualified XML name of the ButtonWidget struct and the string keys of its fields, in a
 * class that cannot be instantiated. Each key is the camelCase form of its constant name. Because
 * each key is a static final String literal, the compiler copies it into every class that reads
 * it, so changing a value requires recompiling those callers.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Defines the constants associated with the struct named {@code ButtonWidget}.
 */
public final class ButtonWidgetConstants {

  public static final String LOCAL_PART = "ButtonWidget";
  /**
   * Built once at class load from the shared namespace and LOCAL_PART, so the two always name the
   * same struct.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  private ButtonWidgetConstants() {
  }


  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String ACTIONS = "actions";
  public static final String ARIA_LABEL = "ariaLabel";
  public static final String BUTTON_STYLE = "buttonStyle";
  public static final String CANCEL_BUTTON_LABEL = "cancelButtonLabel";
  public static final String CONFIRM_BUTTON_LABEL = "confirmButtonLabel";
  public static final String CONFIRM_BUTTON_STYLE = "confirmButtonStyle";
  public static final String CONFIRM_HEADER = "confirmHeader";
  public static final String CONFIRM_MESSAGE = "confirmMessage";
  public static final String DISABLED = "disabled";
  public static final String HAS_INDICATOR = "hasIndicator";
  public static final String ICON = "icon";
  public static final String LABEL = "label";
  public static final String LINK = "link";
  public static final String SAVE_INTO = "saveInto";
  public static final String SIZE = "size";
  public static final String SKIN_NAME = "skinName";
  public static final String STYLE = "style";
  public static final String TOOLTIP_STYLE = "tooltipStyle";
  public static final String TOOLTIP_VERTICAL_POSITION = "tooltipVerticalPosition";
  public static final String TOOLTIP_WIDTH = "tooltipWidth";
  public static final String VALIDATIONS = "validations";
  public static final String VALUE = "value";

}
