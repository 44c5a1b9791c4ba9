/*
 * Gathers the DropdownField type's qualified name and the strings for its nineteen properties,
 * each identifier being its camel-case value in upper snake case, such as SHOW_CLEAR_ALL_ICON for
 * showClearAllIcon.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DropdownFieldConstants
{
  public static final String LOCAL_PART = "DropdownField";
  /**
   * The qualified name pairs the package-wide namespace with LOCAL_PART, and it compares equal to
   * any QName that has the same namespace URI and local part.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String  ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String  ACTIONS = "actions";
  public static final String  ALIGN = "align";
  public static final String  CHOICES = "choices";
  public static final String  CLEAR_ICON_LABEL = "clearIconLabel";
  public static final String  DISABLED = "disabled";
  public static final String  HELP_TOOLTIP = "helpTooltip";
  public static final String  INSTRUCTIONS = "instructions";
  public static final String  LABEL = "label";
  public static final String  LABEL_POSITION = "labelPosition";
  public static final String  READ_ONLY = "readOnly";
  public static final String  REQUIRED = "required";
  public static final String  SAVE_INTO = "saveInto";
  public static final String  SHOW_CLEAR_ALL_ICON = "showClearAllIcon";
  public static final String  SKIN_NAME = "skinName";
  /**
   * TOOLTIPS (plural) and HELP_TOOLTIP are distinct strings; a lookup with "tooltip" matches
   * neither.
   */
  public static final String  TOOLTIPS = "tooltips";
  public static final String  VALIDATIONS = "validations";
  public static final String  VALUE = "value";
  public static final String  WIDTH = "width";

  /**
   * Private, so the class cannot be instantiated.
   */
  private DropdownFieldConstants() {}
}
