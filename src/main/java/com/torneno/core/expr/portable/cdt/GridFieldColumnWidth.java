/*
 * Maps grid field column widths to XML text that differs from the Java names: VALUE_1 through
 * VALUE_18 each carry a string such as AUTO or 2X, which is stored in a field and returned by
 * value.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "GridFieldColumnWidth", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum GridFieldColumnWidth implements TalsatraEnum {

  /**
   * Each constructor string must equal its XmlEnumValue, or JAXB and value/fromValue would
   * disagree on the text.
   */
  @XmlEnumValue("AUTO")
  VALUE_1("AUTO"),
  @XmlEnumValue("ICON")
  VALUE_2("ICON"),
  @XmlEnumValue("ICON_PLUS")
  VALUE_3("ICON_PLUS"),
  @XmlEnumValue("NARROW")
  VALUE_4("NARROW"),
  @XmlEnumValue("NARROW_PLUS")
  VALUE_5("NARROW_PLUS"),
  @XmlEnumValue("MEDIUM")
  VALUE_6("MEDIUM"),
  @XmlEnumValue("MEDIUM_PLUS")
  VALUE_7("MEDIUM_PLUS"),
  @XmlEnumValue("WIDE")
  VALUE_8("WIDE"),
  @XmlEnumValue("1X")
  VALUE_9("1X"),
  @XmlEnumValue("2X")
  VALUE_10("2X"),
  @XmlEnumValue("3X")
  VALUE_11("3X"),
  @XmlEnumValue("4X")
  VALUE_12("4X"),
  @XmlEnumValue("5X")
  VALUE_13("5X"),
  @XmlEnumValue("6X")
  VALUE_14("6X"),
  @XmlEnumValue("7X")
  VALUE_15("7X"),
  @XmlEnumValue("8X")
  VALUE_16("8X"),
  @XmlEnumValue("9X")
  VALUE_17("9X"),
  @XmlEnumValue("10X")
  VALUE_18("10X");

  private final String value;

  GridFieldColumnWidth(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Scans all eighteen constants and compares stored strings, not names, so fromValue("2X")
   * returns VALUE_10 while fromValue("VALUE_10") throws. A null argument matches nothing and also
   * ends in IllegalArgumentException.
   */
  public static GridFieldColumnWidth fromValue(String v) {
    for (GridFieldColumnWidth c : GridFieldColumnWidth.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
