/*
 * Names the three input controls of a legacy boolean field, radio, dropdown and checkbox, as an
 * XML-bound enum that converts through the exact constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LegacyBooleanFieldInputType", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum LegacyBooleanFieldInputType implements TalsatraEnum {
  RADIO, DROPDOWN, CHECKBOX;

  @Override
  public String value() {
    return name();
  }

  public static LegacyBooleanFieldInputType fromValue(String v) {
    return valueOf(v);
  }
}
