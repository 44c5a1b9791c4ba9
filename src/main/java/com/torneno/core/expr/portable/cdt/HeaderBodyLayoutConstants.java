/*
 * Holds the XML qualified name of the HeaderBodyLayout type and its five property keys: header,
 * body, backgroundColor, skinName and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class HeaderBodyLayoutConstants {

  private HeaderBodyLayoutConstants() {
    // Prevents instantiation
  }


  public static final String LOCAL_PART = "HeaderBodyLayout";
  /**
   * Built from LOCAL_PART, so both change together.
   */
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
  public static final String HEADER = "header";
  public static final String BODY = "body";
  public static final String BACKGROUND_COLOR = "backgroundColor";
  public static final String SKIN_NAME = "skinName";
  public static final String ACTIONS = "actions";

}
