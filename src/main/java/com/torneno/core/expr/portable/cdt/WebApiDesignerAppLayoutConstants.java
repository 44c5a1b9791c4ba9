/*
 * Supplies the WebApiDesignerAppLayout QName and five field keys: actions, skinName, and the
 * expression pane, test pane and header content entries.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * This class represents the portable type for <b>WebApiDesignerAppLayout</b>.
 *
 */
public final class WebApiDesignerAppLayoutConstants {

  /**
   * Private so no instance can be made.
   */
  private WebApiDesignerAppLayoutConstants() {}

  public static final String LOCAL_PART = "WebApiDesignerAppLayout";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ACTIONS = "actions";
  public static final String SKIN_NAME = "skinName";
  public static final String EXPRESSION_PANE_CONTENT = "expressionPaneContent";
  public static final String TEST_PANE_CONTENT = "testPaneContent";
  public static final String HEADER_CONTENT = "headerContent";
}
