/*
 * Enumerates three document viewer heights, serialised by constant name, with value and fromValue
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
  name = "DocumentViewerHeight",
  namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DocumentViewerHeight implements TalsatraEnum
{
  SHORT,
  MEDIUM,
  TALL;

  public String value() {
    return name();
  }

  /**
   * Exact, case-sensitive lookup; "short" throws IllegalArgumentException.
   */
  public static DocumentViewerHeight fromValue(String v) {
    return valueOf(v);
  }

}
