/*
 * Lists six grid image sizes and uses the plain constant name as text; GridImageSize, by contrast,
 * has THUMBNAIL and lacks GALLERY and TINY.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GridImageSize2", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GridImageSize2 implements TalsatraEnum {
  ICON, GALLERY, TINY, SMALL, MEDIUM, LARGE;

  public String value() {
    return name();
  }

  public static GridImageSize2 fromValue(String v) {
    return valueOf(v);
  }

}
