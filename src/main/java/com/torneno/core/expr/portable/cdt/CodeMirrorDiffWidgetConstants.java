/*
 * Holds the CodeMirrorDiffWidget struct's qualified XML name and its five field keys, among them
 * left, right and mode; the private constructor keeps the class a holder of constants only.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Defines the constants associated with the struct named {@code CodeMirrorDiffWidget}.
 */
public final class CodeMirrorDiffWidgetConstants {

  public static final String LOCAL_PART = "CodeMirrorDiffWidget";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  private CodeMirrorDiffWidgetConstants() {
  }


  public static final String ACTIONS = "actions";
  public static final String INVERT_COLORS = "invertColors";
  public static final String LEFT = "left";
  public static final String MODE = "mode";
  public static final String RIGHT = "right";

}
