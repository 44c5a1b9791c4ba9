/*
 * Lists the ten kinds of field for quick apps data. Each constant is written to XML and returned
 * by value() under its exact name, underscores included.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "QuickAppsDtoFieldType", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum QuickAppsDtoFieldType implements TalsatraEnum {
  TEXT, NUMBER, PARAGRAPH, PARAGRAPH_REFERENCE, DATE, DATE_TIME, SINGLE_SELECT, MULTIPLE_SELECT, RECORD, USER;

  @Override
  public String value() {
    return name();
  }

  /**
   * Needs the full constant name, so "DATE_TIME" gives DATE_TIME while "DATETIME" throws
   * IllegalArgumentException.
   */
  public static QuickAppsDtoFieldType fromValue(String v) {
    return valueOf(v);
  }
}
