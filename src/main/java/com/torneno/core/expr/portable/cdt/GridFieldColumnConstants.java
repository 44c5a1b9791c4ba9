/*
 * Holds the XML qualified name of the GridFieldColumn type and the string keys for its eleven
 * properties; each key is the camel-case form of its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class GridFieldColumnConstants {

  private GridFieldColumnConstants() {
    // Prevents instantiation
  }


  public static final String LOCAL_PART = "GridFieldColumn";
  /**
   * LOCAL_PART is a compile-time constant, so it is already set when QNAME is built from it.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  public static final String LABEL = "label";
  public static final String ALIGN = "align";
  public static final String HELP_TOOLTIP = "helpTooltip";
  public static final String SECONDARY_TEXT = "secondaryText";
  public static final String TRUNCATE_TEXT = "truncateText";
  public static final String FIELD = "field";
  public static final String START_ICON = "startIcon";
  public static final String DATA = "data";
  public static final String WIDTH = "width";
  public static final String ACTIONS = "actions";
  public static final String CONTEXT_MENU = "contextMenu";

}
