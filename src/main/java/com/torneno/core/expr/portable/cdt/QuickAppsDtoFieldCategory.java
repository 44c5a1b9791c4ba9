/*
 * Lists the four field categories for quick apps data, each bound to XML and returned by value()
 * as its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "QuickAppsDtoFieldCategory", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum QuickAppsDtoFieldCategory implements TalsatraEnum {
  TITLE, STATUS, PRIORITY, USER;

  @Override
  public String value() {
    return name();
  }

  /**
   * Reverses value(), so fromValue(STATUS.value()) is STATUS; an unknown or lower-case name throws
   * IllegalArgumentException.
   */
  public static QuickAppsDtoFieldCategory fromValue(String v) {
    return valueOf(v);
  }
}
