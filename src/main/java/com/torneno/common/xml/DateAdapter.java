/*
 * Converts java.sql.Date to and from an xs:date calendar for JAXB, keeping only year, month and
 * day with no time zone; null maps to null both ways.
 */
package com.torneno.common.xml;

import java.sql.Date;
import java.util.Calendar;

import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Marshal java.sql.Date to/from an xs:date XMLGregorianCalendar (no time zone: the day as seen in
 * the JVM default time zone).
 */
public class DateAdapter extends XmlAdapter<XMLGregorianCalendar, Date> {
  /**
   * Built once from the JDK's internal Xerces class and shared by both methods.
   */
  private static final DatatypeFactory FACTORY = new com.sun.org.apache.xerces.internal.jaxp.datatype.DatatypeFactoryImpl();

  @Override
  public XMLGregorianCalendar marshal(Date date) throws Exception {
    if (date == null) return null;
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // Calendar months start at 0 and xs:date months at 1, hence the +1.
    return FACTORY.newXMLGregorianCalendarDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
        cal.get(Calendar.DAY_OF_MONTH), DatatypeConstants.FIELD_UNDEFINED);
  }

  @Override
  @SuppressWarnings("deprecation")
  public Date unmarshal(XMLGregorianCalendar xgcal) throws Exception {
    if (xgcal == null) return null;
    // The deprecated constructor takes years since 1900 and 0-based months, so 2015-03-07 becomes
    // new Date(115, 2, 7) at local midnight.
    return new Date(xgcal.getYear() - 1900, xgcal.getMonth() - 1, xgcal.getDay());
  }
}
