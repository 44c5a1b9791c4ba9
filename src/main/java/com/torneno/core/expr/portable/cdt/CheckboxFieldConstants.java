/*
 * Holds the CheckboxField struct's qualified XML name and its fourteen field keys, in a class with
 * a private constructor. Its keys include all nine of CheckboxGroupConstants plus five more:
 * accessibilityText, helpTooltip, instructions, label and labelPosition. Each key is an inlined
 * compile-time string, so a changed value reaches the classes that read it only once they are
 * recompiled.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Defines the constants associated with the struct named {@code CheckboxField}.
 */
public final class CheckboxFieldConstants {

  public static final String LOCAL_PART = "CheckboxField";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  private CheckboxFieldConstants() {
  }


  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String ACTIONS = "actions";
  public static final String ALIGN = "align";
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

}
