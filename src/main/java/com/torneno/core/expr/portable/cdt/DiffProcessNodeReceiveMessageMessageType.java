/*
 * Enumerates three message types that JAXB serialises by constant name; value returns that name
 * and fromValue parses it back.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
  name = "DiffProcessNodeReceiveMessageMessageType",
  namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DiffProcessNodeReceiveMessageMessageType implements TalsatraEnum
{
  PROCESS_TO_PROCESS,
  EXTERNAL_TO_PROCESS,
  EMAIL;

  public String value() {
    return name();
  }

  /**
   * Throws IllegalArgumentException for any string other than the exact constant names, so "Email"
   * fails where "EMAIL" succeeds.
   */
  public static DiffProcessNodeReceiveMessageMessageType fromValue(String v) {
    return valueOf(v);
  }

}
