/*
 * Enumerates three trigger kinds that JAXB maps to XML by constant name, with value and fromValue
 * converting each way.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
  name = "DiffProcessNodeTriggerType",
  namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DiffProcessNodeTriggerType implements TalsatraEnum
{
  RECEIVE_MESSAGE,
  RULE,
  TIMER;

  public String value() {
    return name();
  }

  /**
   * The match is exact and case-sensitive; "timer" throws IllegalArgumentException.
   */
  public static DiffProcessNodeTriggerType fromValue(String v) {
    return valueOf(v);
  }

}
