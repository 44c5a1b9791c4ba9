package com.torneno.type.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType(name = "TempoRecordTypeView", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
public enum TempoRecordTypeView {


  /**
   * All records of the record type.
   * 
   */
  ALL,


  /**
   * Search results for the given search query.
   * 
   */
  SEARCH;

  public String value() {
    // The constant name is the serialized value, so renaming one changes stored data.
    return name();
  }

  public static TempoRecordTypeView fromValue(String v) {
    // Case-sensitive; unknown names or null throw.
    return valueOf(v);
  }

}
