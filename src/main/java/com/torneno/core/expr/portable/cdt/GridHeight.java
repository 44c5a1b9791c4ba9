/*
 * Offers four height settings for a grid, AUTO, SHORT, MEDIUM and TALL, each written and parsed as
 * its exact constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GridHeight", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GridHeight implements TalsatraEnum {
  AUTO, SHORT, MEDIUM, TALL;

  public String value() {
    return name();
  }

  /**
   * "Tall" is rejected because case must match.
   */
  public static GridHeight fromValue(String v) {
    return valueOf(v);
  }

}
