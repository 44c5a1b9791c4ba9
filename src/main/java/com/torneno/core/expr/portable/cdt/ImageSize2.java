/*
 * Declares a separate set of seven image sizes, including FIT, bound to its own XML type name,
 * whose constants are distinct from ImageSize even where the names coincide.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ImageSize2", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum ImageSize2 implements TalsatraEnum {
  ICON, TINY, SMALL, MEDIUM, LARGE, FIT, GALLERY;

  @Override
  public String value() {
    return name();
  }

  public static ImageSize2 fromValue(String v) {
    return valueOf(v);
  }
}
