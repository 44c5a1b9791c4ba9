/*
 * Reads and writes the Null type as null, whatever JSON or value it is given.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;

/**
 * The Null type has no value.
 */
final class NullJsonConverter extends JsonConverter {

  @Override
  Object fromJson0(Datatype type, Object json, boolean isExpanded, JsonContext context) {
    return null;
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext context) {
    return null;
  }
}
