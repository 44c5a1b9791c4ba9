/*
 * Lists three gauge sizes, converted to and from text by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GaugeSize", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GaugeSize implements TalsatraEnum {

  SMALL, MEDIUM, LARGE
  ;

  @Override
  public String value() {
    // Returns name(), so MEDIUM gives "MEDIUM", and fromValue accepts that text back.
    return name();
  }

  public static GaugeSize fromValue(String v) {
    return valueOf(v);
  }
}
