package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;

/**
 * Objects referred to by a string id (users by username): {"#t": type, "id": "name"}.
 */
final class StringKeyJsonConverter extends JsonConverter {

  @Override
  Object fromJson0(Datatype type, Object json, boolean isExpanded, JsonContext context) {
    if (json instanceof String) {
      return json;
    }
    Object id = JsonObject.get(json, "id");
    return id == null ? null : String.valueOf(id);
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext context) {
    Object result = JsonObject.newJsonObject();
    JsonObject.put(result, "id", String.valueOf(value));
    putT(result, type, context);
    return result;
  }
}
