/*
 * Lists three gauge colours, converted to and from text by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GaugeColor", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GaugeColor implements TalsatraEnum {

  ACCENT, POSITIVE, NEGATIVE
  ;

  @Override
  public String value() {
    return name();
  }

  public static GaugeColor fromValue(String v) {
    // "ACCENT" returns ACCENT, while lowercase or unknown text throws IllegalArgumentException.
    return valueOf(v);
  }
}
