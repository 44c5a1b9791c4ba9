/*
 * Names the FullOverlay type and its four keys as static string constants, with a qualified XML
 * name built from LOCAL_PART.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FullOverlayConstants {

  public static final String LOCAL_PART = "FullOverlay";

  private FullOverlayConstants() {
  }

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ACTIONS = "actions";
  public static final String ALIGN_VERTICAL = "alignVertical";
  public static final String CONTENTS = "contents";
  public static final String STYLE = "style";
}
