/*
 * Has a single skin constant, MODERN_DESIGNER, so fromValue accepts only that exact string and
 * value always returns it.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "HeaderBodyLayoutSkin", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum HeaderBodyLayoutSkin implements TalsatraEnum {
  MODERN_DESIGNER;

  public String value() {
    return name();
  }

  /**
   * Anything else, including lowercase input, throws IllegalArgumentException.
   */
  public static HeaderBodyLayoutSkin fromValue(String v) {
    return valueOf(v);
  }

}
