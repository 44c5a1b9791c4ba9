/*
 * Converts java.sql.Timestamp to and from XSD dateTime strings ending in a literal Z, parsed and
 * formatted in GMT. Parsing tries the millisecond form and then the seconds-only form, and returns
 * null if both fail; formatting always emits milliseconds. Both formatters are shared statics, so
 * every use holds a lock on the formatter it uses.
 */
package com.torneno.type.json;

import com.talsatra.android.Dates;
import com.torneno.suiteapi.type.Datatype;
import com.google.common.base.Preconditions;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class TimestampJsonConverter extends JsonConverter {
  private static final String FORMAT_XSD_DATETIME_LONG = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

  private static final String FORMAT_XSD_DATETIME_SHORT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

  private static final SimpleDateFormat FORMATTER_XSD_DATETIME_SHORT = new SimpleDateFormat(FORMAT_XSD_DATETIME_SHORT,
      Locale.US);
  static {
    // The timezone is set once at class load, before any converter can use the formatter.
    FORMATTER_XSD_DATETIME_SHORT.setTimeZone(Dates.TIMEZONE_GMT);
  }

  private static final SimpleDateFormat FORMATTER_XSD_DATETIME_LONG = new SimpleDateFormat(FORMAT_XSD_DATETIME_LONG,
      Locale.US);
  static {
    FORMATTER_XSD_DATETIME_LONG.setTimeZone(Dates.TIMEZONE_GMT);
  }

  TimestampJsonConverter() {
  }

  @Override
  Object fromJson0(Datatype type, Object value, boolean nillable, JsonContext context) {
    Preconditions.checkArgument(value instanceof String, "Not a String");
    try {
      final Date parsedTimestamp;
      // SimpleDateFormat keeps mutable state while parsing, so concurrent calls must not share it
      // unlocked.
      synchronized (FORMATTER_XSD_DATETIME_LONG) {
        parsedTimestamp = FORMATTER_XSD_DATETIME_LONG.parse((String) value);
      }
      return new Timestamp(parsedTimestamp.getTime());
    } catch (Exception e) {
      try {
        final Date parsedTimestamp;
        synchronized (FORMATTER_XSD_DATETIME_SHORT) {
          parsedTimestamp = FORMATTER_XSD_DATETIME_SHORT.parse((String) value);
        }
        return new Timestamp(parsedTimestamp.getTime());
      } catch (Exception e1) {
        // Any parse failure gives null rather than an exception, but a non-String input still
        // fails the precondition.
        return null;
      }
    }
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext context) {
    Preconditions.checkArgument(value instanceof Timestamp, "Not a Timestamp");
    synchronized (FORMATTER_XSD_DATETIME_LONG) {
      return FORMATTER_XSD_DATETIME_LONG.format((Timestamp) value);
    }
  }
}
