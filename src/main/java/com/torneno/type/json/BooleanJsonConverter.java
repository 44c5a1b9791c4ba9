/*
 * Reads JSON booleans, numbers and strings into a held 1L or 0L, and writes held numbers or
 * Booleans back as JSON boolean objects.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;

/**
 * Booleans are held as Long: 1 for true, 0 for false.
 */
final class BooleanJsonConverter extends JsonConverter {

  @Override
  Object fromJson0(Datatype type, Object json, boolean isExpanded, JsonContext context) {
    if (json instanceof Boolean) {
      return ((Boolean) json) ? 1L : 0L;
    }
    if (json instanceof Number) {
      // When reading, any nonzero number is true, so 2 becomes 1L.
      return ((Number) json).longValue() == 0L ? 0L : 1L;
    }
    if (json instanceof String) {
      // parseBoolean ignores case, so "TRUE" and "1" give 1L, while "yes" gives 0L.
      return Boolean.parseBoolean((String) json) || "1".equals(json) ? 1L : 0L;
    }
    throw new IllegalArgumentException("Not a Boolean: " + json);
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext context) {
    if (value instanceof Boolean) {
      return JsonObject.getBooleanObject((Boolean) value);
    }
    if (value instanceof Number) {
      // When writing, only a held 1 is true; any other number writes false.
      return JsonObject.getBooleanObject(((Number) value).longValue() == 1L);
    }
    throw new IllegalArgumentException("Not a Boolean: " + value);
  }
}
