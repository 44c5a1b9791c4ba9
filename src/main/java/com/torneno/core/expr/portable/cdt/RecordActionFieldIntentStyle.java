/*
 * Lists five presentation styles for record action fields, each stored in XML and returned by
 * value() under its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "RecordActionFieldIntentStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum RecordActionFieldIntentStyle implements TalsatraEnum {
  TOOLBAR, SIDEBAR, CALL_TO_ACTION, LINKS, CARDS;

  @Override
  public String value() {
    return name();
  }

  /**
   * Takes the exact name, so "CALL_TO_ACTION" works, while "CALL TO ACTION" or null throws.
   */
  public static RecordActionFieldIntentStyle fromValue(String v) {
    return valueOf(v);
  }
}
