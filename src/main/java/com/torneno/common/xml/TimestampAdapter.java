/*
 * Converts between java.sql.Timestamp and XMLGregorianCalendar for JAXB binding, and passes null
 * through unchanged in both directions. Marshalling builds an XSD lexical dateTime string with
 * XsdLexicalValueConverter and parses it through one shared factory. Unmarshalling goes through
 * epoch milliseconds taken from the calendar's GregorianCalendar form.
 */
package com.torneno.common.xml;

import com.sun.org.apache.xerces.internal.jaxp.datatype.DatatypeFactoryImpl;

import java.sql.Timestamp;

import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Marshal java.sql.Timestamp to/from XMLGregorianCalendar.
 *
 */
public class TimestampAdapter extends XmlAdapter<XMLGregorianCalendar,Timestamp> {
  /**
   * Built once during class initialisation and shared by every adapter instance and call.
   */
  private static final DatatypeFactory FACTORY = newFactory();

  private static DatatypeFactory newFactory() {
    return new com.sun.org.apache.xerces.internal.jaxp.datatype.DatatypeFactoryImpl();
  }

  @Override
  public XMLGregorianCalendar marshal(Timestamp ts) throws Exception {
    if (ts == null) return null;
    return FACTORY.newXMLGregorianCalendar(XsdLexicalValueConverter.convertToXsdLexicalDateTime(ts));
  }

  @Override
  public Timestamp unmarshal(XMLGregorianCalendar xgcal) throws Exception {
    if (xgcal == null) return null;
    return new Timestamp(xgcal.toGregorianCalendar().getTimeInMillis());
  }
}
