/*
 * Declares thirteen image sizes, four of them avatar variants, as an XML-bound enum whose
 * serialized value is the constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ImageSize", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum ImageSize implements TalsatraEnum {
  DEFAULT, STANDARD, THUMBNAIL, ICON, SMALL, MEDIUM, LARGE, TINY, GALLERY, AVATAR_TINY, AVATAR_SMALL, AVATAR_MEDIUM, AVATAR_LARGE;

  @Override
  public String value() {
    return name();
  }

  /**
   * fromValue("AVATAR_SMALL") returns AVATAR_SMALL; any name not among the thirteen throws
   * IllegalArgumentException.
   */
  public static ImageSize fromValue(String v) {
    return valueOf(v);
  }
}
