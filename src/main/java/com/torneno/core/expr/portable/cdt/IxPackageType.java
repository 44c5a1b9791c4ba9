/*
 * Lists five package kinds as an XML-bound enum whose wire value is the constant name. fromValue()
 * parses that name back and throws IllegalArgumentException on any other string.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "IxPackageType", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum IxPackageType implements TalsatraEnum {
  /** @HIDDEN */
  APPLICATION,
  /** @HIDDEN */
  PATCH,
  /** @HIDDEN */
  CROSS_APP_PATCH,
  /** @HIDDEN */
  ADMIN_SETTING,
  /** @HIDDEN */
  CURRENT_APP_PATCH;

  @Override
  public String value() {
    return name();
  }

  public static IxPackageType fromValue(String v) {
    return valueOf(v);
  }

}
