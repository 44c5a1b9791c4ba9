/*
 * Lists two skin constants, each converted to and from text by its exact constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "FieldLayoutSkin", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum FieldLayoutSkin implements TalsatraEnum {

  ID_DESIGN_VIEW_INLINE_NESTED_ENTRY, LIVE_VIEW_FORM_FACTOR_TOGGLES
  ;

  @Override
  public String value() {
    return name();
  }

  public static FieldLayoutSkin fromValue(String v) {
    // Requires the full constant name, such as "LIVE_VIEW_FORM_FACTOR_TOGGLES". Other text throws
    // IllegalArgumentException and null throws NullPointerException.
    return valueOf(v);
  }
}
