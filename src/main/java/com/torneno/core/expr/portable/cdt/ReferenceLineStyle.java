/*
 * Lists the five line patterns for a reference line, each bound to XML and returned by value() as
 * its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ReferenceLineStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ReferenceLineStyle implements TalsatraEnum {
  SOLID, DOT, DASH, DASHDOT, SHORTDASH;

  @Override
  public String value() {
    return name();
  }

  /**
   * Names must match exactly: "DASHDOT" gives DASHDOT, while "DASH_DOT" throws
   * IllegalArgumentException because that constant has no underscore.
   */
  public static ReferenceLineStyle fromValue(String v) {
    return valueOf(v);
  }
}
