/*
 * Groups the string names for ReportLink in a class that cannot be instantiated: QNAME pairs
 * LOCAL_PART with the package's shared namespace, and the remaining constants spell six camelCase
 * property keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ReportLinkConstants {

  private ReportLinkConstants() {}

  public static final String LOCAL_PART = "ReportLink";
  
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  
  public static final String ACTIONS = "actions";
  public static final String IS_TASK_REPORT = "isTaskReport";
  public static final String LABEL = "label";
  public static final String REPORT_URL_STUB = "reportUrlStub";
  public static final String SITE_PAGE_URL_STUB = "sitePageUrlStub";
  public static final String SITE_URL_STUB = "siteUrlStub";
}
