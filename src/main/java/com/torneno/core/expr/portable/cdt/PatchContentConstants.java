/*
 * Holds the qualified XML type name of PatchContent and the names of its two fields, so code
 * reading or writing those fields by name shares one spelling.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PatchContentConstants {
  public final static String LOCAL_PART = "PatchContent";
  /**
   * Built from LOCAL_PART, so the local part of this name and LOCAL_PART cannot drift apart.
   */
  public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public final static String TYPE_Q_NAME = "typeQName";
  public final static String OBJECT_UUID = "objectUuid";

  private PatchContentConstants() {
  }
}
