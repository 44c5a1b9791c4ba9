/*
 * Names the TextWidget QName and fifteen field keys: two icon settings, hideDataIcon and
 * clearIconLabel, set apart from thirteen further keys such as value, saveInto, validations and
 * width.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * This class represents the portable type for <b>TextWidget</b>.
 *
 */
public final class TextWidgetConstants {

  private TextWidgetConstants() {}

  public static final String LOCAL_PART = "TextWidget";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  /**
   * These two keys occur only here among these holders; the remaining names match TextField's
   * keys, except width, which TextField lacks.
   */
  public static final String HIDE_DATA_ICON = "hideDataIcon";
  public static final String CLEAR_ICON_LABEL = "clearIconLabel";

  public static final String READ_ONLY = "readOnly";
  public static final String ALIGN = "align";
  public static final String DISABLED = "disabled";
  public static final String KEYBOARD = "keyboard";
  public static final String PLACEHOLDER = "placeholder";
  public static final String REQUIRED = "required";
  public static final String VALIDATIONS = "validations";
  public static final String SAVE_INTO = "saveInto";
  public static final String VALUE = "value";
  public static final String WIDTH = "width";
  public static final String ACTIONS = "actions";
  public static final String MASKED = "masked";
  public static final String REFRESH_AFTER = "refreshAfter";

}
