/*
 * Provides the qualified name and the six property-name strings of the DesignerDtoUserFilterOption
 * type as static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoUserFilterOptionConstants
{
  public static final String LOCAL_PART = "DesignerDtoUserFilterOption";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String  FACET_OPERATOR = "facetOperator";
  public static final String  ID = "id";
  public static final String  LABEL_EXPR = "labelExpr";
  /**
   * LOWER_LIMIT_EXPR and UPPER_LIMIT_EXPR are distinct property strings that differ only in their
   * first word.
   */
  public static final String  LOWER_LIMIT_EXPR = "lowerLimitExpr";
  public static final String  UPPER_LIMIT_EXPR = "upperLimitExpr";
  public static final String  VALUES = "values";

  private DesignerDtoUserFilterOptionConstants() {}
}
