/*
 * Names the process task link type and the keys of its four fields, including both a task field
 * and an opaque task id field.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ProcessTaskLinkConstants {
  public static final String LOCAL_PART = "ProcessTaskLink";
  /**
   * Repeats LOCAL_PART as a literal; keep the two equal.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "ProcessTaskLink");

  public static final String ACTIONS = "actions";
  public static final String LABEL = "label";
  public static final String OPAQUE_TASK_ID = "opaqueTaskId";
  public static final String TASK = "task";
  private ProcessTaskLinkConstants() {
  }
}
