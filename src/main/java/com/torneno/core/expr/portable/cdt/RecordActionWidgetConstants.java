/*
 * Holds the qualified type name of the record action widget and the keys of its fields. The
 * ORIENTATION and STYLE keys go with the RecordActionField enums in this package.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordActionWidgetConstants {
  public static final String LOCAL_PART = "RecordActionWidget";
  /**
   * This literal must stay equal to LOCAL_PART, since it is not derived from it.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "RecordActionWidget");

  public static final String ACTIONS = "actions";
  public static final String ALIGN = "align";
  public static final String DISABLED = "disabled";
  public static final String ORIENTATION = "orientation";
  public static final String RECORD_ACTIONS = "recordActions";
  public static final String SHOW_FORM_IN = "showFormIn";
  public static final String SHOW_ICON = "showIcon";
  public static final String SIZE = "size";
  public static final String STYLE = "style";
  private RecordActionWidgetConstants() {
  }
}
