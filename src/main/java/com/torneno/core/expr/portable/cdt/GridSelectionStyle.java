/*
 * Gives the two ways a grid can show row selection, CHECKBOX and ROW_HIGHLIGHT; the text form is
 * the constant name, underscore included.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GridSelectionStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GridSelectionStyle implements TalsatraEnum {
  CHECKBOX, ROW_HIGHLIGHT;

  public String value() {
    return name();
  }

  /**
   * Only those two exact strings parse.
   */
  public static GridSelectionStyle fromValue(String v) {
    return valueOf(v);
  }

}
