/*
 * Collects the string names for SectionLayout2 in a non-instantiable holder: QNAME, built from
 * LOCAL_PART in the package's shared namespace, and thirteen camelCase property keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SectionLayout2Constants {

  private SectionLayout2Constants() {}

  public static final String LOCAL_PART = "SectionLayout2";
  
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  
  /**
   * Every key is its constant name rewritten in camelCase, such as MARGIN_BELOW to marginBelow and
   * ALLOW_NESTING to allowNesting, so a new key should follow the same spelling.
   */
  public static final String ACCESSIBILITY_TEXT = "accessibilityText";
  public static final String ACTIONS = "actions";
  public static final String ALLOW_NESTING = "allowNesting";
  public static final String COLLAPSE_LABEL = "collapseLabel";
  public static final String CONTENTS = "contents";
  public static final String DIVIDER = "divider";
  public static final String ERROR_LABEL = "errorLabel";
  public static final String EXPAND_LABEL = "expandLabel";
  public static final String LABEL = "label";
  public static final String LABEL_STYLE = "labelStyle";
  public static final String MARGIN_BELOW = "marginBelow";
  public static final String SKIN_NAME = "skinName";
  public static final String VALIDATIONS = "validations";
}
