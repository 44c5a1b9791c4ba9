/*
 * Converts java.sql.Time to and from an xs:time calendar for JAXB, carrying hour, minute, second
 * and millisecond in the JVM default time zone with no zone offset; null maps to null.
 */
package com.torneno.common.xml;

import java.sql.Time;
import java.util.Calendar;

import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Marshal java.sql.Time to/from an xs:time XMLGregorianCalendar (no time zone: the time of day as
 * seen in the JVM default time zone).
 */
public class TimeAdapter extends XmlAdapter<XMLGregorianCalendar, Time> {
  private static final DatatypeFactory FACTORY = new com.sun.org.apache.xerces.internal.jaxp.datatype.DatatypeFactoryImpl();

  @Override
  public XMLGregorianCalendar marshal(Time time) throws Exception {
    if (time == null) return null;
    Calendar cal = Calendar.getInstance();
    cal.setTime(time);
    // HOUR_OF_DAY counts 0 to 23, so 13:45 stays 13:45 rather than 1:45.
    return FACTORY.newXMLGregorianCalendarTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE),
        cal.get(Calendar.SECOND), cal.get(Calendar.MILLISECOND), DatatypeConstants.FIELD_UNDEFINED);
  }

  @Override
  public Time unmarshal(XMLGregorianCalendar xgcal) throws Exception {
    if (xgcal == null) return null;
    Calendar cal = Calendar.getInstance();
    // Clearing drops the current date and milliseconds, so the result sits on 1970-01-01 in local
    // time.
    cal.clear();
    cal.set(1970, Calendar.JANUARY, 1, xgcal.getHour(), xgcal.getMinute(), xgcal.getSecond());
    int millis = xgcal.getMillisecond();
    // A value with no fractional seconds, such as 13:45:10, reports FIELD_UNDEFINED here and gets
    // 0 ms.
    cal.set(Calendar.MILLISECOND, millis == DatatypeConstants.FIELD_UNDEFINED ? 0 : millis);
    return new Time(cal.getTimeInMillis());
  }
}
