/*
 * Distinguishes avatar from standard image styling as a two-value XML-bound enum that round-trips
 * through the constant name via value() and fromValue().
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ImageStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum ImageStyle implements TalsatraEnum
{
  AVATAR, STANDARD;

  @Override
  public String value()
  {
    return name();
  }

  public static ImageStyle fromValue(String v)
  {
    return valueOf(v);
  }
}
