/*
 * Offers two background colors for a header-body layout, DEFAULT and WHITE, and converts between
 * each and its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "HeaderBodyLayoutBackgroundColor", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum HeaderBodyLayoutBackgroundColor implements TalsatraEnum {
  DEFAULT, WHITE;

  public String value() {
    return name();
  }

  /**
   * Null throws NullPointerException; unknown names throw IllegalArgumentException.
   */
  public static HeaderBodyLayoutBackgroundColor fromValue(String v) {
    return valueOf(v);
  }

}
