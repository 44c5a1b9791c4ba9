/*
 * Holds the qualified type name of a record list action and its field keys, among them two
 * separate identifier keys, PM_ID and PM_UUID.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordListActionConstants {
  public static final String LOCAL_PART = "RecordListAction";
  /**
   * Repeats the local part as a literal, so it must match LOCAL_PART.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "RecordListAction");

  public static final String DESCRIPTION = "description";
  public static final String ICON_ID = "iconId";
  public static final String LINK = "link";
  public static final String PM_ID = "pmId";
  public static final String PM_UUID = "pmUuid";
  public static final String SHOW_FORM_IN = "showFormIn";
  public static final String TITLE = "title";
  private RecordListActionConstants() {
  }
}
