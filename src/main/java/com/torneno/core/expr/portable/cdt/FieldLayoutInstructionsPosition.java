/*
 * Offers the two instruction positions, ABOVE and BELOW. JAXB and value() both represent them by
 * constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "FieldLayoutInstructionsPosition", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum FieldLayoutInstructionsPosition implements TalsatraEnum {

  ABOVE, BELOW
  ;

  @Override
  public String value() {
    return name();
  }

  public static FieldLayoutInstructionsPosition fromValue(String v) {
    // Only "ABOVE" and "BELOW" parse. Any other text, lowercase included, throws
    // IllegalArgumentException.
    return valueOf(v);
  }
}
