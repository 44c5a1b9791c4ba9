/*
 * Converts between java.sql.Date values and year-month-day strings ending in a literal Z, using a
 * US-locale pattern in both directions.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.google.common.base.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class DateJsonConverter extends JsonConverter {

  private static final String FORMAT_XSD_DATE = "yyyy-MM-dd'Z'";

  @Override
  Object fromJson0(Datatype type, Object json, boolean expectScalar, JsonContext ctx)
  {
    Preconditions.checkArgument(json instanceof String, "Not a String");
    Date date;
    try
    {
      // The parsed Date is split into fields through a Calendar in the default time zone, and the
      // deprecated constructor takes the year minus 1900 and the zero-based month that
      // Calendar.MONTH already gives.
      date = new SimpleDateFormat(FORMAT_XSD_DATE, Locale.US).parse((String) json);
      Calendar cal = Calendar.getInstance();
      cal.setTime(date);
      return new java.sql.Date(cal.get(Calendar.YEAR) - 1900, cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    }
    catch (Exception ex)
    {
      // Any parse failure yields null. A non-string input still throws, because that check runs
      // before the try block.
      return null;
    }
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext ctx)
  {
    Preconditions.checkArgument(value instanceof java.sql.Date, "Not a Date");
    return new SimpleDateFormat(FORMAT_XSD_DATE, Locale.US).format((java.sql.Date) value);
  }
}
