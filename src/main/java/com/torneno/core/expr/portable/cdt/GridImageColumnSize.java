/*
 * Lists four image sizes for a grid image column; value returns the constant name and fromValue
 * parses only that exact name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GridImageColumnSize", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GridImageColumnSize implements TalsatraEnum {
  /**
   * Includes THUMBNAIL, which GridImageColumnSize2 lacks.
   */
  ICON, THUMBNAIL, TINY, GALLERY;

  public String value() {
    return name();
  }

  public static GridImageColumnSize fromValue(String v) {
    return valueOf(v);
  }

}
