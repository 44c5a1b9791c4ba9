/*
 * Names two ways of grouping, by MONTH or by YEAR, with each constant's name used unchanged as its
 * text form.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GroupingFunction", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GroupingFunction implements TalsatraEnum {
  MONTH, YEAR;

  public String value() {
    return name();
  }

  /**
   * Any other string throws IllegalArgumentException.
   */
  public static GroupingFunction fromValue(String v) {
    return valueOf(v);
  }

}
