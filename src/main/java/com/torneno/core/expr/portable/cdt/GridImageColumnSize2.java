/*
 * Lists six image sizes for a grid image column with the same constant names as GridImageSize2,
 * but as a separate type, so a value of one cannot be passed where the other is expected.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GridImageColumnSize2", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GridImageColumnSize2 implements TalsatraEnum {
  ICON, GALLERY, TINY, SMALL, MEDIUM, LARGE;

  public String value() {
    return name();
  }

  public static GridImageColumnSize2 fromValue(String v) {
    return valueOf(v);
  }

}
