package com.torneno.type.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType(name = "TempoNewsTabView", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
public enum TempoNewsTabView
{


  /**
   * All entries.
   * 
   */
  ALL,


  /**
   * Only updates.
   * 
   */
  UPDATES,


  /**
   * Only participation.
   * 
   */
  PARTICIPATING,


  /**
   * Only starred.
   * 
   */
  STARRED,


  /**
   * Search results for the given search query.
   * 
   */
  SEARCH;

  public String value() {
    // The constant name is the serialized value; the "ALL" default in TempoNewsTabLink depends on
    // it.
    return name();
  }

  public static TempoNewsTabView fromValue(String v) {
    // Case-sensitive; unknown names or null throw.
    return valueOf(v);
  }

}
