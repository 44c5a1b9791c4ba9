/*
 * Names the DesignerDtoRelatedActionCfg type and its properties: a qualified name built from the
 * shared namespace and its local part, and one string per property.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoRelatedActionCfgConstants
{
  public static final String LOCAL_PART = "DesignerDtoRelatedActionCfg";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String  CONTEXT_EXPR = "contextExpr";
  public static final String  DESCRIPTION = "description";
  public static final String  DESCRIPTION_SOURCE = "descriptionSource";
  public static final String  ICON_ID = "iconId";
  public static final String  ID = "id";
  public static final String  IS_PROCESS_MODEL_VISIBLE = "isProcessModelVisible";
  /**
   * PROCESS_MODEL_ID, PROCESS_MODEL_NAME and PROCESS_MODEL_UUID are three separate property
   * strings, so looking up one never matches the others.
   */
  public static final String  PROCESS_MODEL_ID = "processModelId";
  public static final String  PROCESS_MODEL_NAME = "processModelName";
  public static final String  PROCESS_MODEL_UUID = "processModelUuid";
  public static final String  REFERENCE_KEY = "referenceKey";
  public static final String  TITLE = "title";
  public static final String  TITLE_SOURCE = "titleSource";
  public static final String  UUID = "uuid";
  public static final String  VISIBILITY_EXPR = "visibilityExpr";

  /**
   * Private, so the class cannot be instantiated.
   */
  private DesignerDtoRelatedActionCfgConstants() {}
}
