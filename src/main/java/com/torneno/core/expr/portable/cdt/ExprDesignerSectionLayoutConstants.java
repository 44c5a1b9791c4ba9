/*
 * Names the ExprDesignerSectionLayout type and its four keys as static string constants, with a
 * qualified XML name built from LOCAL_PART.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ExprDesignerSectionLayoutConstants {

  public static final String LOCAL_PART = "ExprDesignerSectionLayout";

  private ExprDesignerSectionLayoutConstants() {
  }

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ACTIONS = "actions";
  public static final String ADD_LINK = "addLink";
  public static final String CONTENTS = "contents";
  public static final String LABEL = "label";
}
