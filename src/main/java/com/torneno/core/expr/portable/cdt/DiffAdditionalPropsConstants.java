/*
 * Defines the qualified name of the DiffAdditionalProps type and the strings for its two
 * properties, isRemoteComparison and visibleUuids, in a class that cannot be instantiated.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffAdditionalPropsConstants
{
  public static final String LOCAL_PART = "DiffAdditionalProps";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String  IS_REMOTE_COMPARISON = "isRemoteComparison";
  public static final String  VISIBLE_UUIDS = "visibleUuids";

  private DiffAdditionalPropsConstants() {}
}
