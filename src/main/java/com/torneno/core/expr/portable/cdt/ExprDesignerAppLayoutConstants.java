/*
 * Names the ExprDesignerAppLayout type and its keys as static string constants, with a qualified
 * XML name built from LOCAL_PART. The keys include several pane and content keys, plus flags such
 * as HAS_EMPTY_EXPRESSION.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ExprDesignerAppLayoutConstants {

  public static final String LOCAL_PART = "ExprDesignerAppLayout";

  private ExprDesignerAppLayoutConstants() {
  }

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ACTIONS = "actions";
  public static final String DATA_PANE_CONTENT = "dataPaneContent";
  public static final String EMPTY_MESSAGE = "emptyMessage";
  public static final String EXPRESSION_PANE_CONTENT = "expressionPaneContent";
  public static final String HAS_EMPTY_EXPRESSION = "hasEmptyExpression";
  public static final String HEADER_CONTENT = "headerContent";
  public static final String IN_DESIGN_VIEW = "inDesignView";
  public static final String LIVE_VIEW_CONTENT = "liveViewContent";
  public static final String LOCAL_VARIABLES_CONTENT = "localVariablesContent";
  public static final String PALETTE_CONTENT = "paletteContent";
  /**
   * SKIN_NAME has the same text, "skinName", in FieldLayoutConstants and
   * ExpressionRuleDesignerLayoutConstants. A bare string compare cannot tell which type the key
   * came from.
   */
  public static final String SKIN_NAME = "skinName";
  public static final String TEMPLATE_ID = "templateId";
  public static final String TEMPO_STYLE = "tempoStyle";
}
