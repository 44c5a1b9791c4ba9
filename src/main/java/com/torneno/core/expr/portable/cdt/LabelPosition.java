/*
 * Declares the four label placements for a field as an XML-bound enum: adjacent, above, justified
 * and collapsed. LabelPositions holds the default placement for each field type.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LabelPosition", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum LabelPosition implements TalsatraEnum {
  /** @HIDDEN */
  ADJACENT,

  /** @HIDDEN */
  ABOVE,

  /** @HIDDEN */
  JUSTIFIED,

  /** @HIDDEN */
  COLLAPSED;

  @Override
  public String value() {
    return name();
  }

  public static LabelPosition fromValue(String v) {
    return valueOf(v);
  }
}
