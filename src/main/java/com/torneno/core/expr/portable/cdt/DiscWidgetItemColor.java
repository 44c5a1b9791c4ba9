/*
 * Enumerates disc widget item colours, with STANDARD as its one constant, mapped to XML by
 * constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
  name = "DiscWidgetItemColor",
  namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DiscWidgetItemColor implements TalsatraEnum
{
  STANDARD;

  public String value() {
    return name();
  }

  /**
   * Succeeds only for "STANDARD"; any other string throws.
   */
  public static DiscWidgetItemColor fromValue(String v) {
    return valueOf(v);
  }

}
