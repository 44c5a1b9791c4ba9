/*
 * Collects the qualified XML name of the I18NInfo type together with the property keys of its six
 * fields, so every reader and writer of that type uses one spelling of each key.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class I18NInfoConstants
{
  public static final String LOCAL_PART = "I18NInfo";
  public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

  public static final String DECIMAL_SEPARATOR = "decimalSeparator";
  public static final String CALENDAR_ID = "calendarId";
  public static final String TIMEZONE_ID = "timezoneId";
  public static final String LOCALE = "locale";
  public static final String GROUPING_SEPARATOR = "groupingSeparator";
  public static final String ACTIONS = "actions";

  private I18NInfoConstants() {}
}
