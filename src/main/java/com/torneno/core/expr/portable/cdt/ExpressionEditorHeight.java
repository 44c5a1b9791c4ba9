/*
 * Lists the editor height choices. value() and fromValue convert them to and from text by the
 * constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ExpressionEditorHeight", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ExpressionEditorHeight implements TalsatraEnum {

  SHORT, MEDIUM, TALL, FIT
  ;

  @Override
  public String value() {
    return name();
  }

  public static ExpressionEditorHeight fromValue(String v) {
    // Uses valueOf, which matches case exactly: "TALL" returns TALL, while "tall" throws
    // IllegalArgumentException and null throws NullPointerException.
    return valueOf(v);
  }
}
