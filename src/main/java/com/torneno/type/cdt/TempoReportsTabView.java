package com.torneno.type.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Valid values for the {@code view} attribute of {@code TempoReportsTabLink}
 */
@Hidden
@XmlEnum
@XmlType(name = "TempoReportsTabView", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum TempoReportsTabView {

  /**
   * A view listing all reports
   */
  ALL,

  /**
   * A view for searching reports
   */
  SEARCH;

  public String value() {
    return name();
  }

  /**
   * valueOf is case-sensitive and throws for unknown names: "SEARCH" gives SEARCH, while "search"
   * or null throws.
   */
  public static TempoReportsTabView fromValue(String v) {
    return valueOf(v);
  }
}
