/*
 * Enumerates the nine standard HTTP request methods as an XML-bound, GWT-compatible enum, with
 * value() emitting the upper-case constant name, the same token a request line carries.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HttpMethod", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum HttpMethod implements TalsatraEnum {
  /** @HIDDEN */
  GET,
  /** @HIDDEN */
  HEAD,
  /** @HIDDEN */
  POST,
  /** @HIDDEN */
  PUT,
  /** @HIDDEN */
  DELETE,
  /** @HIDDEN */
  TRACE,
  /** @HIDDEN */
  OPTIONS,
  /** @HIDDEN */
  CONNECT,
  /** @HIDDEN */
  PATCH;

  @Override
  public String value() {
    return name();
  }

  /**
   * Parses an upper-case token such as "PATCH"; a lower-case "patch" does not match and throws
   * IllegalArgumentException.
   */
  public static HttpMethod fromValue(String v) {
    return valueOf(v);
  }

}
