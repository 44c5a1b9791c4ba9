/*
 * Lists the three ways a record action can open, each written to XML and returned by value() as
 * its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "RecordActionLaunchType", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum RecordActionLaunchType implements TalsatraEnum {
  SAME_TAB, NEW_TAB, DIALOG;

  @Override
  public String value() {
    return name();
  }

  /**
   * For example, "NEW_TAB" gives NEW_TAB, while "NEWTAB" or null throws.
   */
  public static RecordActionLaunchType fromValue(String v) {
    return valueOf(v);
  }
}
