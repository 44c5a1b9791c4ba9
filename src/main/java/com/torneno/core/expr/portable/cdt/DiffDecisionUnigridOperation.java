/*
 * Enumerates four operations that JAXB maps to XML under their constant names; value and fromValue
 * convert to and from those names.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
  name = "DiffDecisionUnigridOperation",
  namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DiffDecisionUnigridOperation implements TalsatraEnum
{
  ADDED,
  DELETED,
  CHANGED,
  UNCHANGED;

  public String value() {
    return name();
  }

  /**
   * valueOf is case-sensitive, so fromValue("added") throws IllegalArgumentException, and a null
   * argument throws NullPointerException.
   */
  public static DiffDecisionUnigridOperation fromValue(String v) {
    return valueOf(v);
  }

}
