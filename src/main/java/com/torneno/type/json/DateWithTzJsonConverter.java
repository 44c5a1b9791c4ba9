package com.torneno.type.json;

import com.torneno.core.data.DateWithTimezone;
import com.torneno.suiteapi.type.Datatype;
import com.google.common.base.Preconditions;

/**
 * Dates with a time zone are written as plain dates; they cannot be read.
 */
final class DateWithTzJsonConverter extends DateJsonConverter {

  @Override
  Object fromJson0(Datatype type, Object value, boolean nillable, JsonContext context) {
    throw new UnsupportedOperationException("Date with TZ is not supported");
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext context) {
    Preconditions.checkArgument(value instanceof DateWithTimezone, "Not a Date with TZ");
    // The value counts days from the same offset as TimestampWithTzJsonConverter.
    long days = ((DateWithTimezone) value).getDate() + (long) TimestampWithTzJsonConverter.KTIMESTAMP_CONVERSION;
    return super.toJson0(type, new java.sql.Date(days * 86400000L), context);
  }
}
