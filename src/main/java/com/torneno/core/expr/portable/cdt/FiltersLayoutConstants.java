/*
 * Names the FiltersLayout type and its four keys as static string constants, with a qualified XML
 * name built from LOCAL_PART.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FiltersLayoutConstants {

  public static final String LOCAL_PART = "FiltersLayout";

  private FiltersLayoutConstants() {
  }

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ACTIONS = "actions";
  public static final String FILTERS = "filters";
  public static final String SAVED_USER_FILTER_SETS = "savedUserFilterSets";
  public static final String USER_FILTER_ACTIONS = "userFilterActions";
}
