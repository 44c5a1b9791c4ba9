package com.torneno.common.xml;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes values in the lexical forms of the XML schema types.
 */
public final class XsdLexicalValueConverter {

  private static final String FORMAT_XSD_DATETIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

  private XsdLexicalValueConverter() {
  }

  /** An xs:dateTime in UTC with milliseconds, e.g. "2015-03-07T13:45:10.250Z". */
  public static String convertToXsdLexicalDateTime(Timestamp timestamp) {
    SimpleDateFormat format = new SimpleDateFormat(FORMAT_XSD_DATETIME, Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    return format.format(timestamp);
  }
}
