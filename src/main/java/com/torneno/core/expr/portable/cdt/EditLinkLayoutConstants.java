/*
 * Defines the qualified name of the EditLinkLayout type and the strings naming its seven
 * properties, in a final class with a private constructor.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class EditLinkLayoutConstants
{
  public static final String LOCAL_PART = "EditLinkLayout";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String  ACTIONS = "actions";
  public static final String  COMPONENT = "component";
  public static final String  EDIT_LINK = "editLink";
  public static final String  LINK_TEXT_TOOLTIP = "linkTextTooltip";
  public static final String  OPEN_VQD_LINK = "openVqdLink";
  public static final String  TOOLTIP = "tooltip";
  /**
   * VQD keeps its lowercase form in the value vqdLinkTooltip and becomes upper case in the
   * identifier.
   */
  public static final String  VQD_LINK_TOOLTIP = "vqdLinkTooltip";

  private EditLinkLayoutConstants() {}
}
