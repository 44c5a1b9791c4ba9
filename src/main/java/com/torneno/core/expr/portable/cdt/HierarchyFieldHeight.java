/*
 * Defines the height options for a hierarchy field as an XML-bound enum whose wire value is the
 * constant name. It accepts both size words (SMALL, MEDIUM, LARGE) and relative words (SHORT,
 * TALL), and fromValue() parses any of those names back.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HierarchyFieldHeight", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum HierarchyFieldHeight implements TalsatraEnum
{
  /** @HIDDEN */
  SMALL,
  /** @HIDDEN */
  MEDIUM,
  /** @HIDDEN */
  LARGE,
  /** @HIDDEN */
  SHORT,
  /** @HIDDEN */
  TALL;

  @Override
  public String value()
  {
    return name();
  }

  public static HierarchyFieldHeight fromValue(String v)
  {
    return valueOf(v);
  }
}
