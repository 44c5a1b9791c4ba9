/*
 * Lists alignment choices for a grid column; value, fromValue and the JAXB XML form all use the
 * plain constant name as text.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GridColumnAlignment", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GridColumnAlignment implements TalsatraEnum {
  LEFT, RIGHT, CENTER, DEFAULT;

  public String value() {
    return name();
  }

  /**
   * Unknown or wrongly cased text throws IllegalArgumentException.
   */
  public static GridColumnAlignment fromValue(String v) {
    return valueOf(v);
  }

}
