/*
 * Lists the radio button group layouts. Its names match RadioButtonChoiceLayout, but the two are
 * distinct types, so converting between them goes by name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "RadioButtonGroupChoiceLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum RadioButtonGroupChoiceLayout implements TalsatraEnum {
  STACKED, COMPACT;

  @Override
  public String value() {
    return name();
  }

  /**
   * For example, fromValue(RadioButtonChoiceLayout.STACKED.value()) gives STACKED; unknown names
   * throw IllegalArgumentException.
   */
  public static RadioButtonGroupChoiceLayout fromValue(String v) {
    return valueOf(v);
  }
}
