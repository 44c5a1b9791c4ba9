/*
 * Lists two grid border styles, converted to and from text by their constant names.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GridBorderStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GridBorderStyle implements TalsatraEnum {

  STANDARD, LIGHT
  ;

  @Override
  public String value() {
    return name();
  }

  public static GridBorderStyle fromValue(String v) {
    // Only "STANDARD" and "LIGHT" parse. Null throws NullPointerException and other text throws
    // IllegalArgumentException.
    return valueOf(v);
  }
}
