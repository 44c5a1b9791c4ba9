/*
 * Names three value kinds of a legacy people suggest field, people, user and group. fromValue()
 * accepts only those exact upper-case names and throws IllegalArgumentException otherwise.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LegacyPeopleSuggestFieldValueType", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum LegacyPeopleSuggestFieldValueType implements TalsatraEnum {
  PEOPLE, USER, GROUP;

  @Override
  public String value() {
    return name();
  }

  public static LegacyPeopleSuggestFieldValueType fromValue(String v) {
    return valueOf(v);
  }
}
