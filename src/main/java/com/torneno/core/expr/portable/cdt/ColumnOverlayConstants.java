/*
 * Holds the ColumnOverlay struct's qualified XML name and its six field keys, including
 * alignVertical, position and width; QNAME pairs the shared namespace with LOCAL_PART, and the
 * private constructor prevents instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Defines the constants associated with the struct named {@code ColumnOverlay}.
 */
public final class ColumnOverlayConstants {

  public static final String LOCAL_PART = "ColumnOverlay";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  private ColumnOverlayConstants() {
  }


  public static final String ACTIONS = "actions";
  public static final String ALIGN_VERTICAL = "alignVertical";
  public static final String CONTENTS = "contents";
  public static final String POSITION = "position";
  public static final String STYLE = "style";
  public static final String WIDTH = "width";

}
