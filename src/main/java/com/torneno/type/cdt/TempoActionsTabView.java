/*
 * Enumerates the two actions tab views and converts each to and from its constant name.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType(name = "TempoActionsTabView", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
public enum TempoActionsTabView {


  /**
   * All actions.
   * 
   */
  ALL,


  /**
   * Only starred actions.
   * 
   */
  STARRED;

  public String value() {
    return name();
  }

  /**
   * Enum.valueOf is case-sensitive: "STARRED" works, while "starred" throws
   * IllegalArgumentException.
   */
  public static TempoActionsTabView fromValue(String v) {
    return valueOf(v);
  }

}
