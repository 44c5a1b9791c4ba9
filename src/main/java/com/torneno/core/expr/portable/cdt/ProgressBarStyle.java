/*
 * Lists the two progress bar thicknesses, each written to XML and returned by value() under its
 * own constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ProgressBarStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ProgressBarStyle implements TalsatraEnum {
  THIN, THICK;

  @Override
  public String value() {
    return name();
  }

  /**
   * Matches names exactly: "THICK" gives THICK, while "thick" throws IllegalArgumentException and
   * null throws NullPointerException.
   */
  public static ProgressBarStyle fromValue(String v) {
    return valueOf(v);
  }
}
