/*
 * Holds the qualified type name of the radio button field and the key for each of its fields.
 * Compared with RadioButtonGroupConstants, it adds the accessibility, help tooltip, instruction,
 * label and label position keys. The CHOICE_LAYOUT key pairs with the RadioButtonChoiceLayout
 * enum.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RadioButtonFieldConstants {
  public static final String LOCAL_PART = "RadioButtonField";
  /**
   * Repeats the local part as a literal, so it must be kept equal to LOCAL_PART.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "RadioButtonField");

  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String ACTIONS = "actions";
  public static final String CHOICES = "choices";
  public static final String CHOICE_LAYOUT = "choiceLayout";
  public static final String DISABLED = "disabled";
  public static final String HELP_TOOLTIP = "helpTooltip";
  public static final String INSTRUCTIONS = "instructions";
  public static final String LABEL = "label";
  public static final String LABEL_POSITION = "labelPosition";
  public static final String REQUIRED = "required";
  public static final String SAVE_INTO = "saveInto";
  public static final String VALIDATIONS = "validations";
  public static final String VALUE = "value";
  private RadioButtonFieldConstants() {
  }
}
