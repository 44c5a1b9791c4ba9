/*
 * Names the EncryptedTextWidget type and its keys as static string constants, together with a
 * qualified XML name built from LOCAL_PART.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class EncryptedTextWidgetConstants {

  public static final String LOCAL_PART = "EncryptedTextWidget";

  private EncryptedTextWidgetConstants() {
  }

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ACTIONS = "actions";
  public static final String ALIGN = "align";
  public static final String DISABLED = "disabled";
  public static final String KEYBOARD = "keyboard";
  public static final String MASKED = "masked";
  public static final String PLACEHOLDER = "placeholder";
  public static final String READ_ONLY = "readOnly";
  public static final String REFRESH_AFTER = "refreshAfter";
  public static final String REQUIRED = "required";
  public static final String SAVE_INTO = "saveInto";
  public static final String VALIDATIONS = "validations";
  public static final String VALUE = "value";
  /**
   * Differs from EncryptedTextFieldConstants by adding WIDTH and leaving out ACCESSIBILITY_TEXT,
   * HELP_TOOLTIP, INSTRUCTIONS, LABEL and LABEL_POSITION.
   */
  public static final String WIDTH = "width";
}
