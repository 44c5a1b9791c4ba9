/*
 * Names the four kinds of change a grid diff can record, INSERT, DELETE, CHANGE and EQUAL, with
 * each constant's name as its text form.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GridDiffOperation", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GridDiffOperation implements TalsatraEnum {
  INSERT, DELETE, CHANGE, EQUAL;

  public String value() {
    return name();
  }

  /**
   * Rejects any other string with IllegalArgumentException.
   */
  public static GridDiffOperation fromValue(String v) {
    return valueOf(v);
  }

}
