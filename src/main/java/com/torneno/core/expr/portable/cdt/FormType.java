/*
 * Lists three form kinds, converted to and from text by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "FormType", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum FormType implements TalsatraEnum {
  TASK_FORM, QUICK_TASK_FORM, START_FORM
  ;

  @Override
  public String value() {
    return name();
  }

  public static FormType fromValue(String v) {
    // Matches the name exactly, so "START_FORM" returns START_FORM and "start_form" throws
    // IllegalArgumentException.
    return valueOf(v);
  }
}
