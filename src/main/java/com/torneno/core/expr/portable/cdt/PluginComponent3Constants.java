/*
 * Gives the qualified type name of the third plugin component type and the keys of its fields. Its
 * HEIGHT field pairs with the PluginComponentHeight3 enum in this package.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PluginComponent3Constants {
  public final static String LOCAL_PART = "PluginComponent3";
  /**
   * Derived from LOCAL_PART, so one edit renames both.
   */
  public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public final static String ACTIONS = "actions";
  public final static String ALT_TEXT = "altText";
  public final static String DISABLED = "disabled";
  public final static String HEIGHT = "height";
  public final static String REQUIRED = "required";
  public final static String SAVE_INTO = "saveInto";
  public final static String SHOW_BORDER = "showBorder";
  public final static String SOURCE = "source";
  public final static String VALIDATIONS = "validations";
  public final static String VALUE = "value";

  private PluginComponent3Constants() {
  }
}
