/*
 * Gathers SafeLink's string names: QNAME pairs LOCAL_PART with the namespace used across this
 * package, and five constants hold camelCase property keys; the private constructor stops
 * instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SafeLinkConstants {

  private SafeLinkConstants() {}

  public static final String LOCAL_PART = "SafeLink";
  
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  
  public static final String ACTIONS = "actions";
  public static final String LABEL = "label";
  public static final String OPEN_IN_SAME_TAB = "openInSameTab";
  public static final String TOOLTIP = "tooltip";
  public static final String URI = "uri";
}
