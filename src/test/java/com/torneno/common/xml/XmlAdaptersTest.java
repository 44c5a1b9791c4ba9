/*
 * Checks that the Timestamp, Date and Time adapters round-trip through XMLGregorianCalendar: a
 * timestamp keeps its milliseconds and is written in UTC, a date keeps only its day fields and a
 * time only its clock fields.
 */
package com.torneno.common.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.Test;

public class XmlAdaptersTest {

  @Test
  public void timestampIsWrittenAsUtcDateTimeAndReadBack() throws Exception {
    Timestamp ts = new Timestamp(1426000000250L);
    TimestampAdapter adapter = new TimestampAdapter();
    XMLGregorianCalendar xml = adapter.marshal(ts);
    assertEquals("2015-03-10T15:06:40.250Z", xml.toXMLFormat());
    assertEquals(ts, adapter.unmarshal(xml));
    assertNull(adapter.marshal(null));
  }

  @Test
  @SuppressWarnings("deprecation")
  public void dateAndTimeKeepTheirFields() throws Exception {
    // Year counts from 1900 and month from 0, so 115 and 2 give year 2015 and month 03 in the
    // text.
    Date date = new Date(115, 2, 7);
    XMLGregorianCalendar xmlDate = new DateAdapter().marshal(date);
    assertEquals("2015-03-07", xmlDate.toXMLFormat());
    assertEquals(date, new DateAdapter().unmarshal(xmlDate));

    Time time = new Time(13, 45, 10);
    XMLGregorianCalendar xmlTime = new TimeAdapter().marshal(time);
    assertEquals("13:45:10.000", xmlTime.toXMLFormat());
    assertEquals(time, new TimeAdapter().unmarshal(xmlTime));
  }
}
