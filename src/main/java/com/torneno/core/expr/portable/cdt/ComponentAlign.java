/*
 * Defines three alignment values bound to an XML enum type, so each value serializes as its
 * constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType(name="ComponentAlign", namespace="http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
public enum ComponentAlign implements TalsatraEnum {
  START,
  CENTER,
  END;

  @Override
  public String value() { return name(); }

  /**
   * Matches the exact, case-sensitive name: unknown text throws IllegalArgumentException and null
   * throws NullPointerException.
   */
  public static ComponentAlign fromValue(String v) {
    return valueOf(v);
  }

}
