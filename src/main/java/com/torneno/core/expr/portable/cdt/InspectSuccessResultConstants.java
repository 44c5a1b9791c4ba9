/*
 * Provides the qualified XML name of the InspectSuccessResult type and the keys of its three
 * properties: change status, description and change status rank.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class InspectSuccessResultConstants
{
  public static final String LOCAL_PART = "InspectSuccessResult";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String CHANGE_STATUS = "changeStatus";
  public static final String DESCRIPTION = "description";
  public static final String CHANGE_STATUS_RANK = "changeStatusRank";

  private InspectSuccessResultConstants() {}
}
