/*
 * Lists the height choices for the third plugin component. XML binding and value() both use the
 * constant's name, so the text written and the text read back match.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "PluginComponentHeight3", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum PluginComponentHeight3 implements TalsatraEnum {
  AUTO, SHORT, MEDIUM, TALL;

  @Override
  public String value() {
    return name();
  }

  /**
   * Inverse of value(): fromValue(TALL.value()) gives TALL, while "tall" throws
   * IllegalArgumentException and null throws NullPointerException.
   */
  public static PluginComponentHeight3 fromValue(String v) {
    return valueOf(v);
  }
}
