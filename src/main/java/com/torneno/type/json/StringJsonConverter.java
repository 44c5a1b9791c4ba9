package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;

class StringJsonConverter extends JsonConverter {

  @Override
  Object fromJson0(Datatype type, Object json, boolean isExpanded, JsonContext context) {
    // Numbers and booleans given for a text value are read as their text.
    return json instanceof String ? json : String.valueOf(json);
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext context) {
    return String.valueOf(value);
  }
}
