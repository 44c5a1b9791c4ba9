/*
 * Declares seven icon widget sizes, SMALL through EXTRA_LARGE, as an XML-bound enum. ordinal() and
 * compareTo() follow this declaration order, and the value is serialized as the constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "IconWidgetSize", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum IconWidgetSize implements TalsatraEnum
{
  SMALL,
  STANDARD,
  MEDIUM,
  MEDIUM_PLUS,
  LARGE,
  LARGE_PLUS,
  EXTRA_LARGE;

  @Override
  public String value()
  {
    return name();
  }

  public static IconWidgetSize fromValue(String v)
  {
    return valueOf(v);
  }
}
