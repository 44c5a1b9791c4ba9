/*
 * Names the four background colors a grid column can use; the text form, both in JAXB XML and
 * through value, is the constant name unchanged.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GridColumnBackgroundColor", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GridColumnBackgroundColor implements TalsatraEnum {
  NONE, STANDARD, SUCCESS, ERROR;

  public String value() {
    return name();
  }

  /**
   * Null input throws NullPointerException from valueOf.
   */
  public static GridColumnBackgroundColor fromValue(String v) {
    return valueOf(v);
  }

}
