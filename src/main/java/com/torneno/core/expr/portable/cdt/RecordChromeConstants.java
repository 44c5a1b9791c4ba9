/*
 * Names the record chrome type and the keys of its fields: title, header, breadcrumb layout,
 * dashboards, and related, system and general actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordChromeConstants {
  public static final String LOCAL_PART = "RecordChrome";
  /**
   * Repeats LOCAL_PART as a literal; a rename must touch both.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "RecordChrome");

  public static final String ACTIONS = "actions";
  public static final String BREADCRUMB_LAYOUT = "breadcrumbLayout";
  public static final String DASHBOARDS = "dashboards";
  public static final String HEADER_UI = "headerUi";
  public static final String RECORD_TITLE = "recordTitle";
  public static final String RELATED_ACTIONS = "relatedActions";
  public static final String SYSTEM_ACTIONS = "systemActions";
  private RecordChromeConstants() {
  }
}
