/*
 * Lists the two layouts for radio button field choices, bound to XML and returned by value() as
 * their constant names.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "RadioButtonChoiceLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum RadioButtonChoiceLayout implements TalsatraEnum {
  STACKED, COMPACT;

  @Override
  public String value() {
    return name();
  }

  /**
   * Case-sensitive: "COMPACT" gives COMPACT, while "compact" throws IllegalArgumentException and
   * null throws NullPointerException.
   */
  public static RadioButtonChoiceLayout fromValue(String v) {
    return valueOf(v);
  }
}
