/*
 * Lists six label placement constants, mapped to and from text by name alone.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "FieldLayoutLabelPosition", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum FieldLayoutLabelPosition implements TalsatraEnum {

  ABOVE, ADJACENT, JUSTIFIED, COLLAPSED, HIDDEN, NONE
  ;

  @Override
  public String value() {
    return name();
  }

  public static FieldLayoutLabelPosition fromValue(String v) {
    // Round-trips with value(), so fromValue(COLLAPSED.value()) returns COLLAPSED. Names match
    // exactly, so "Hidden" throws IllegalArgumentException.
    return valueOf(v);
  }
}
