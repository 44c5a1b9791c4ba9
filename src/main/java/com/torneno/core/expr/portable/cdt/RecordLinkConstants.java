/*
 * Names the record link type and the keys of its fields, including the record reference and
 * dashboard.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordLinkConstants {
  public static final String LOCAL_PART = "RecordLink";
  /**
   * This literal duplicates LOCAL_PART and must be kept equal to it.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "RecordLink");

  public static final String ACTIONS = "actions";
  public static final String DASHBOARD = "dashboard";
  public static final String LABEL = "label";
  public static final String RECORD_REF = "recordRef";
  public static final String TOOLTIP = "tooltip";
  private RecordLinkConstants() {
  }
}
