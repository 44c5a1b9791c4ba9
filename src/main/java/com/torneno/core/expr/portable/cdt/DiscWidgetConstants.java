/*
 * Holds the DiscWidget type's qualified name and the strings naming its seven properties, in upper
 * snake case matching their camel-case values.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiscWidgetConstants
{
  public static final String LOCAL_PART = "DiscWidget";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String  ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String  ACTIONS = "actions";
  public static final String  BACKGROUND_COLOR = "backgroundColor";
  public static final String  BROWSER_TOOLTIP = "browserTooltip";
  public static final String  ITEM = "item";
  public static final String  ITEM_COLOR = "itemColor";
  public static final String  SIZE = "size";

  /**
   * Private, so the class cannot be instantiated.
   */
  private DiscWidgetConstants() {}
}
