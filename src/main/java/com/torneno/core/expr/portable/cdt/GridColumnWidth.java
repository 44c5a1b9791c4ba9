/*
 * Enumerates the ten width settings for a grid column, four of them prefixed DECISION_; each is
 * written and read as its exact constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GridColumnWidth", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GridColumnWidth implements TalsatraEnum {
  NARROW, DISTRIBUTE, ICON, THUMBNAIL, MEDIUM, WIDE, DECISION_DATE, DECISION_NON_NUMERIC, DECISION_NUMERIC, DECISION_ROW_ICON;

  public String value() {
    return name();
  }

  /**
   * "wide" fails here, because only "WIDE" resolves.
   */
  public static GridColumnWidth fromValue(String v) {
    return valueOf(v);
  }

}
