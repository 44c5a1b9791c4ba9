/*
 * Holds RuleInput's qualified XML name, built from LOCAL_PART in the package's shared namespace,
 * and four camelCase property keys, in a class that cannot be instantiated.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RuleInputConstants {

  private RuleInputConstants() {}

  public static final String LOCAL_PART = "RuleInput";

  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String ID = "id";
  public static final String MULTIPLE = "multiple";
  public static final String NAME = "name";
  public static final String TYPE_ID = "typeId";
}
