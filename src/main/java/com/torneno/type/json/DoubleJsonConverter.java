/*
 * Converts between doubles and JSON, using the strings Infinity, -Infinity and NaN for values a
 * JSON number cannot hold, and reads back either form.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.google.common.base.Preconditions;

final class DoubleJsonConverter extends JsonConverter {

  public static final String NEGATIVE_INFINITY = "-Infinity";
  public static final String NOT_A_NUMBER = "NaN";
  public static final String POSITIVE_INFINITY = "Infinity";

  @Override
  Object fromJson0(Datatype type, Object json, boolean expectScalar, JsonContext ctx)
  {
    if (json instanceof Number)
    {
      return ((Number) json).doubleValue();
    }
    else if (json instanceof String)
    {
      String string = (String) json;
      if (POSITIVE_INFINITY.equals(string)) return Double.POSITIVE_INFINITY;
      else if (NEGATIVE_INFINITY.equals(string)) return Double.NEGATIVE_INFINITY;
      else if (NOT_A_NUMBER.equals(string)) return Double.NaN;
    }
    // Any other string, and any input that is neither a Number nor a String, ends up here.
    throw new IllegalArgumentException("Not a Double: " + json);
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext ctx)
  {
    Preconditions.checkArgument(value instanceof Number, "Not a Number");
    Double num = ((Number)value).doubleValue();
    if (num.isInfinite())
    {
      // Only the sign decides which string is used: positive infinity compares above 0.0, and
      // negative infinity below it.
      return num.compareTo(0.0) > 0 ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
    }
    else if (num.isNaN())
    {
      return NOT_A_NUMBER;
    }
    else 
    {
      // The == unboxes num and is true for both 0.0 and -0.0, so Math.abs turns negative zero into
      // 0.0, while every other value is returned unchanged.
      return num == 0.0 ? Math.abs(num) : num;
    }
  }
}
