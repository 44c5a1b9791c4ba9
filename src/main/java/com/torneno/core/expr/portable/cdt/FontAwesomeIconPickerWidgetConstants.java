/*
 * Names the FontAwesomeIconPickerWidget type and its keys as static string constants, with a
 * qualified XML name built from LOCAL_PART.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FontAwesomeIconPickerWidgetConstants {

  public static final String LOCAL_PART = "FontAwesomeIconPickerWidget";

  private FontAwesomeIconPickerWidgetConstants() {
  }

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  /**
   * Holds the keys of FontAwesomeIconPickerFieldConstants minus HELP_TOOLTIP, LABEL and
   * LABEL_POSITION.
   */
  public static final String ACTIONS = "actions";
  public static final String DISABLED = "disabled";
  public static final String ICON_FRIENDLY_NAMES = "iconFriendlyNames";
  public static final String ICON_IDS = "iconIds";
  public static final String REQUIRED = "required";
  public static final String SAVE_INTO = "saveInto";
  public static final String VALIDATIONS = "validations";
  public static final String VALUE = "value";
}
