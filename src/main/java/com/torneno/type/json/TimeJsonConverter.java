/*
 * Converts java.sql.Time to and from strings such as "13:45:07.250Z". Reading tries the
 * millisecond form first and then the seconds-only form, and returns null if neither parses;
 * writing always emits milliseconds.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.google.common.base.Preconditions;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class TimeJsonConverter extends JsonConverter {
  private static final String FORMAT_XSD_TIME_LONG = "HH:mm:ss.SSS'Z'";

  private static final String FORMAT_XSD_TIME_SHORT = "HH:mm:ss'Z'";

  TimeJsonConverter() {
  }

  @Override
  Object fromJson0(Datatype type, Object value, boolean nillable, JsonContext context) {
    Preconditions.checkArgument(value instanceof String, "Not a String");
    try {
      // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
      Date parsedTime = new SimpleDateFormat(FORMAT_XSD_TIME_LONG, Locale.US).parse((String) value);
      return new java.sql.Time(parsedTime.getTime());
    } catch (Exception e) {
      try {
        Date parsedTime = new SimpleDateFormat(FORMAT_XSD_TIME_SHORT, Locale.US).parse((String) value);
        return new java.sql.Time(parsedTime.getTime());
      } catch (Exception e1) {
        // Any parse failure gives null rather than an exception, but a non-String input still
        // fails the precondition.
        return null;
      }
    }
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext context) {
    Preconditions.checkArgument(value instanceof Time, "Not a Time");
    final SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_XSD_TIME_LONG, Locale.US);
    return formatter.format((Time) value);
  }
}
