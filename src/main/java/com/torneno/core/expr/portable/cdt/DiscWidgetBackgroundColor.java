/*
 * Enumerates disc widget background colours, of which ACCENT is the one constant; value returns
 * the name and fromValue parses it back.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
  name = "DiscWidgetBackgroundColor",
  namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DiscWidgetBackgroundColor implements TalsatraEnum
{
  ACCENT;

  public String value() {
    return name();
  }

  /**
   * Only the exact string "ACCENT" succeeds; valueOf throws for anything else, including null.
   */
  public static DiscWidgetBackgroundColor fromValue(String v) {
    return valueOf(v);
  }

}
