/*
 * Holds the single record icon option. XML binding and value() both use its name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "RecordIconOption", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum RecordIconOption implements TalsatraEnum {
  GENERIC_RECORD_TYPE;

  @Override
  public String value() {
    return name();
  }

  /**
   * Only "GENERIC_RECORD_TYPE" is accepted; any other string throws IllegalArgumentException, and
   * null throws NullPointerException.
   */
  public static RecordIconOption fromValue(String v) {
    return valueOf(v);
  }
}
