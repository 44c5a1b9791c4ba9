/*
 * Names the ExpressionRuleDesignerLayout type and its keys as static string constants, with a
 * qualified XML name built from LOCAL_PART.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ExpressionRuleDesignerLayoutConstants {

  public static final String LOCAL_PART = "ExpressionRuleDesignerLayout";

  private ExpressionRuleDesignerLayoutConstants() {
  }

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ACTIONS = "actions";
  /**
   * Every key here except CENTER_PANE_CONTENT also appears with the same text in
   * ExprDesignerAppLayoutConstants.
   */
  public static final String CENTER_PANE_CONTENT = "centerPaneContent";
  public static final String DATA_PANE_CONTENT = "dataPaneContent";
  public static final String EXPRESSION_PANE_CONTENT = "expressionPaneContent";
  public static final String HEADER_CONTENT = "headerContent";
  public static final String SKIN_NAME = "skinName";
}
