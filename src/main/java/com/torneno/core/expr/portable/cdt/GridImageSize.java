/*
 * Lists five grid image sizes, THUMBNAIL through LARGE, each serialized and parsed as its own
 * constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GridImageSize", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GridImageSize implements TalsatraEnum {
  THUMBNAIL, ICON, SMALL, MEDIUM, LARGE;

  public String value() {
    return name();
  }

  /**
   * Throws IllegalArgumentException for any other text and NullPointerException for null.
   */
  public static GridImageSize fromValue(String v) {
    return valueOf(v);
  }

}
