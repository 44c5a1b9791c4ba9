/*
 * Lists the two orientations for record action fields, written to XML and returned by value() as
 * their constant names.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "RecordActionFieldOrientation", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum RecordActionFieldOrientation implements TalsatraEnum {
  HORIZONTAL, VERTICAL;

  @Override
  public String value() {
    return name();
  }

  /**
   * Reverses value(); "vertical" throws IllegalArgumentException because valueOf matches names
   * case-sensitively.
   */
  public static RecordActionFieldOrientation fromValue(String v) {
    return valueOf(v);
  }
}
