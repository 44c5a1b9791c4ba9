/*
 * Holds SaveRequest's qualified XML name and six camelCase property keys as static constants;
 * QNAME is derived from LOCAL_PART, and the private constructor keeps the class from being
 * instantiated.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SaveRequestConstants {

  private SaveRequestConstants() {}

  public static final String LOCAL_PART = "SaveRequest";
  
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  
  public static final String ACTIONS = "actions";
  public static final String ATOMIC = "atomic";
  public static final String LABEL = "label";
  public static final String SAVE_INTO = "saveInto";
  public static final String TYPE = "type";
  public static final String VALUE = "value";
}
