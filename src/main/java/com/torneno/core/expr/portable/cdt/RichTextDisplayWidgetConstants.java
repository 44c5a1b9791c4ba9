/*
 * Holds RichTextDisplayWidget's qualified XML name, derived from LOCAL_PART, and three camelCase
 * property keys: actions, align and value.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RichTextDisplayWidgetConstants {

  private RichTextDisplayWidgetConstants() {}

  public static final String LOCAL_PART = "RichTextDisplayWidget";
  
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  
  public static final String ACTIONS = "actions";
  public static final String ALIGN = "align";
  public static final String VALUE = "value";
}
