/*
 * Enumerates four disc widget sizes, serialised by constant name, with value and fromValue
 * converting each way.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
  name = "DiscWidgetSize",
  namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DiscWidgetSize implements TalsatraEnum
{
  /**
   * Ordinals run TINY 0, SMALL 1, MEDIUM 2, LARGE 3, so compareTo follows this declaration order.
   */
  TINY,
  SMALL,
  MEDIUM,
  LARGE;

  public String value() {
    return name();
  }

  public static DiscWidgetSize fromValue(String v) {
    return valueOf(v);
  }

}
