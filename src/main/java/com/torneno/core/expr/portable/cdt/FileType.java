/*
 * Lists four file kinds, converted to and from text by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "FileType", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum FileType implements TalsatraEnum {

  AUDIO, IMAGE, SIGNATURE, VIDEO
  ;

  @Override
  public String value() {
    return name();
  }

  public static FileType fromValue(String v) {
    // "IMAGE" returns IMAGE, while "Image" or null throws.
    return valueOf(v);
  }
}
