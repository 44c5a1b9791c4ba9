/*
 * Holds the CardGroup struct's qualified XML name and its five field keys; the private constructor
 * keeps the class a pure holder of constants, and QNAME pairs the shared namespace with
 * LOCAL_PART.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

/**
 * Defines the constants associated with the struct named {@code CardGroup}.
 */
public final class CardGroupConstants {

  public static final String LOCAL_PART = "CardGroup";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  private CardGroupConstants() {
  }


  public static final String ACTIONS = "actions";
  public static final String ALIGN = "align";
  public static final String CARDS = "cards";
  public static final String HEIGHT = "height";
  public static final String WIDTH = "width";

}
