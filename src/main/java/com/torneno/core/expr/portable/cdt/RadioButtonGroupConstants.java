/*
 * Names the radio button group type and the keys of its eight fields, which are a subset of the
 * radio button field's keys, with no label or help settings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RadioButtonGroupConstants {
  public static final String LOCAL_PART = "RadioButtonGroup";
  /**
   * The literal duplicates LOCAL_PART and must match it.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "RadioButtonGroup");

  public static final String ACTIONS = "actions";
  public static final String CHOICES = "choices";
  public static final String CHOICE_LAYOUT = "choiceLayout";
  public static final String DISABLED = "disabled";
  public static final String REQUIRED = "required";
  public static final String SAVE_INTO = "saveInto";
  public static final String VALIDATIONS = "validations";
  public static final String VALUE = "value";
  private RadioButtonGroupConstants() {
  }
}
