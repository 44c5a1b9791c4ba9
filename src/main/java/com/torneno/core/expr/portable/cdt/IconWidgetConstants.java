/*
 * Gathers the qualified XML name of the IconWidget type and the string keys of its nine
 * properties. The class cannot be instantiated, because its constructor is private, and it only
 * holds these constants, which code reading or building an icon widget refers to by name.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class IconWidgetConstants
{
  public static final String LOCAL_PART = "IconWidget";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ICON = "icon";
  public static final String CAPTION = "caption";
  public static final String COLOR = "color";
  public static final String ACTIONS = "actions";
  public static final String ALT_TEXT = "altText";
  public static final String FLIP = "flip";
  public static final String SIZE = "size";
  public static final String ICON_ID = "iconId";
  public static final String CUSTOM_SIZE = "customSize";

  private IconWidgetConstants() {}
}
