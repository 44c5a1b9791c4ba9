/*
 * Holds the CheckboxGroup struct's qualified XML name and its nine field keys.
 * CheckboxFieldConstants repeats each of these keys with an identical string value, so both
 * structs use the same key, for example choiceLayout. QNAME combines the shared namespace with
 * LOCAL_PART at class load.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Defines the constants associated with the struct named {@code CheckboxGroup}.
 */
public final class CheckboxGroupConstants {

  public static final String LOCAL_PART = "CheckboxGroup";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  private CheckboxGroupConstants() {
  }


  public static final String ACTIONS = "actions";
  public static final String ALIGN = "align";
  public static final String CHOICES = "choices";
  public static final String CHOICE_LAYOUT = "choiceLayout";
  public static final String DISABLED = "disabled";
  public static final String REQUIRED = "required";
  public static final String SAVE_INTO = "saveInto";
  public static final String VALIDATIONS = "validations";
  public static final String VALUE = "value";

}
