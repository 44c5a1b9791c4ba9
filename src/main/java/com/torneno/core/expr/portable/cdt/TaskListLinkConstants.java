/*
 * Gives the TaskListLink QName and three field keys, actions, siteUrlStub and label, all static
 * and final, with a private constructor blocking instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * This class represents the portable type for <b>TaskListLink</b>.
 *
 */
public final class TaskListLinkConstants {

  private TaskListLinkConstants() {}

  public static final String LOCAL_PART = "TaskListLink";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ACTIONS = "actions";
  public static final String SITE_URL_STUB = "siteUrlStub";
  public static final String LABEL = "label";

}
