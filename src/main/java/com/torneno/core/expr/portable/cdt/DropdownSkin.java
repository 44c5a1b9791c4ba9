/*
 * Enumerates two dropdown skins that JAXB maps by constant name; value and fromValue convert to
 * and from those names.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
  name = "DropdownSkin",
  namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DropdownSkin implements TalsatraEnum
{
  APP_DESIGNER_SEARCH_MODES,
  LIVE_VIEW_FORM_FACTOR_TOGGLES;

  public String value() {
    return name();
  }

  /**
   * Throws for any string other than the two exact constant names.
   */
  public static DropdownSkin fromValue(String v) {
    return valueOf(v);
  }

}
