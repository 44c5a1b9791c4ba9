/*
 * Maps two encodings to explicit string values. BASE_64's value, BASE64, differs from its constant
 * name, so parsing goes through the stored value rather than valueOf.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
  name = "DocumentEncoding",
  namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DocumentEncoding implements TalsatraEnum
{
  BINARY("BINARY"),
  @XmlEnumValue("BASE64") BASE_64("BASE64");

  private final String value;

  private DocumentEncoding(String v) {
    value = v;
  }

  public String value() {
    return this.value;
  }

  /**
   * Scans the constants and compares stored values: fromValue("BASE64") returns BASE_64, but
   * "BASE_64" and null find no match and throw IllegalArgumentException.
   */
  public static DocumentEncoding fromValue(String v) {
    for (DocumentEncoding e : values()) {
      if (e.value.equals(v)) {
        return e;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
