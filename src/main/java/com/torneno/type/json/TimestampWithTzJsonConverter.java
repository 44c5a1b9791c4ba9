/*
 * Writes timestamps that carry a timezone as XSD dateTime strings by turning their numeric day
 * value into a Timestamp and reusing the parent's GMT formatting. Reading throws
 * UnsupportedOperationException.
 */
package com.torneno.type.json;

import com.torneno.core.data.TimestampWithTimezone;
import com.torneno.suiteapi.type.Datatype;
import com.google.common.base.Preconditions;

import java.sql.Timestamp;

final class TimestampWithTzJsonConverter extends TimestampJsonConverter {
  static final int KTIMESTAMP_CONVERSION = 23741;

  TimestampWithTzJsonConverter() {
    super();
  }

  @Override
  Object fromJson0(Datatype type, Object value, boolean nillable, JsonContext context) {
    throw new UnsupportedOperationException("Datetime with TZ is not supported");
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext context) {
    Preconditions.checkArgument(value instanceof TimestampWithTimezone, "Not a Timestamp with TZ");
    // The timezone part is not used; only the numeric value reaches the formatter.
    Timestamp ts = toJavaUnroundedTimestamp(((TimestampWithTimezone) value).doubleValue());
    return super.toJson0(type, ts, context);
  }

  // Converts days to milliseconds since the epoch.
  private final static Timestamp toJavaUnroundedTimestamp(double ts) {
    // The offset is added before scaling, so fractions of a day carry through; the sum is
    // multiplied by 86,400,000 milliseconds and truncated to a long.
    return new Timestamp((long) ((ts + KTIMESTAMP_CONVERSION) * 8.64E07));
  }
}
