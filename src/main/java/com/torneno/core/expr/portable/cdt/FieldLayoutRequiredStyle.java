/*
 * Lists three required-marker styles, each written and read as its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "FieldLayoutRequiredStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum FieldLayoutRequiredStyle implements TalsatraEnum {

  /**
   * Reordering these constants changes ordinal() but not value(), because value() uses name().
   */
  ASTERISK, TEXT_REQUIRED, TEXT_OPTIONAL
  ;

  @Override
  public String value() {
    return name();
  }

  public static FieldLayoutRequiredStyle fromValue(String v) {
    return valueOf(v);
  }
}
