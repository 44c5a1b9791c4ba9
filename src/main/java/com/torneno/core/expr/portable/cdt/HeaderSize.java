/*
 * Lists three header sizes, SMALL, MEDIUM and LARGE, using the bare constant name as text for XML
 * and for value and fromValue.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "HeaderSize", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum HeaderSize implements TalsatraEnum {
  SMALL, MEDIUM, LARGE;

  public String value() {
    return name();
  }

  public static HeaderSize fromValue(String v) {
    return valueOf(v);
  }

}
