/*
 * Names the FontAwesomeIconPickerField type and its keys as static string constants, with a
 * qualified XML name built from LOCAL_PART.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FontAwesomeIconPickerFieldConstants {

  public static final String LOCAL_PART = "FontAwesomeIconPickerField";

  private FontAwesomeIconPickerFieldConstants() {
  }

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ACTIONS = "actions";
  public static final String DISABLED = "disabled";
  public static final String HELP_TOOLTIP = "helpTooltip";
  /**
   * ICON_FRIENDLY_NAMES and ICON_IDS are declared side by side, but this class defines no relation
   * between the values they name.
   */
  public static final String ICON_FRIENDLY_NAMES = "iconFriendlyNames";
  public static final String ICON_IDS = "iconIds";
  public static final String LABEL = "label";
  public static final String LABEL_POSITION = "labelPosition";
  public static final String REQUIRED = "required";
  public static final String SAVE_INTO = "saveInto";
  public static final String VALIDATIONS = "validations";
  public static final String VALUE = "value";
}
