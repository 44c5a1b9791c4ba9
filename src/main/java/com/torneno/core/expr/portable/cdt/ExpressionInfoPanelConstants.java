/*
 * Names the ExpressionInfoPanel type and its keys as static string constants, with a qualified XML
 * name built from LOCAL_PART.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ExpressionInfoPanelConstants {

  public static final String LOCAL_PART = "ExpressionInfoPanel";

  private ExpressionInfoPanelConstants() {
  }

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ACTIONS = "actions";
  public static final String DOC_PLACEHOLDER_MESSAGE = "docPlaceholderMessage";
  public static final String EDITOR = "editor";
  public static final String EDITOR_WIDGET = "editorWidget";
  public static final String EXCLUDE_DOC_PANE = "excludeDocPane";
  /**
   * HEIGHT has the same text as the height key in EditableGridLayoutConstants and
   * ExpressionEditorWidgetConstants, so the string alone does not show which type it belongs to.
   */
  public static final String HEIGHT = "height";
  public static final String REQUIRED = "required";
  public static final String STYLE = "style";
  public static final String VALIDATIONS = "validations";
}
