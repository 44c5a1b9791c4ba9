/*
 * Holds SelectableTree's qualified XML name and seven camelCase property keys in a class that
 * cannot be instantiated; QNAME is derived from LOCAL_PART in the package's shared namespace.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SelectableTreeConstants {

  private SelectableTreeConstants() {}

  public static final String LOCAL_PART = "SelectableTree";
  
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  
  public static final String ACTIONS = "actions";
  public static final String ALLOW_TEXT_HIGHLIGHTING = "allowTextHighlighting";
  public static final String BUTTONS = "buttons";
  public static final String DATA_JSON = "dataJson";
  public static final String RESIZER_CONTEXT = "resizerContext";
  public static final String SAVE_INTO = "saveInto";
  public static final String VALUE = "value";
}
