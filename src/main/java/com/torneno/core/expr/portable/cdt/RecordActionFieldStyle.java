/*
 * Lists four looks for a record action field, each bound to XML and returned by value() under its
 * constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "RecordActionFieldStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum RecordActionFieldStyle implements TalsatraEnum {
  BUTTON, BUTTON_PRIMARY, CARD, LINK;

  @Override
  public String value() {
    return name();
  }

  /**
   * Needs the exact name, so "BUTTON_PRIMARY" gives BUTTON_PRIMARY, while "PRIMARY" throws
   * IllegalArgumentException.
   */
  public static RecordActionFieldStyle fromValue(String v) {
    return valueOf(v);
  }
}
